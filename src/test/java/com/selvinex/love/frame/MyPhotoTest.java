/*
 * Robolectric tests of the album screen MyPhoto. Setup copies one image into three files with the
 * save prefix and one without, then recreates the activity. The tests check the grid, the
 * selection toggle with the trash control, deletion through the confirm dialog, and back.
 */
package com.selvinex.love.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvinex.love.frame.adapter.AdapterMyPhoto;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {
	File folder = new File("album");
	MyPhoto album;

	@Before
	public void setUp() throws Exception {
		Config.PATH_FILE_ROOT = folder.getPath() + "/";
		folder.mkdirs();
		// Other.png lacks the prefix, so the grid must count 3 of the 4 files.
		for (String name : new String[] { "Photo1.png", "Photo2.png", "Photo3.png", "Other.png" })
			Files.copy(new File(EditorTest.LIBRARY, "troll/cool/1.png").toPath(),
					new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		album = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
	}

	AdapterMyPhoto adapter() {
		return album.mFragmentMyPhoto.getmAdapterMyPhoto();
	}

	View cell(int position) {
		// Each call builds a fresh cell, so after a click the background is read from a new view.
		return adapter().getView(position, null, null);
	}

	void trashAndAnswer(int button) {
		album.findViewById(R.id.image_trash).performClick();
		// The trash button must open a dialog with exactly this title and message.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete", shadowOf(dialog).getTitle());
		assertEquals("Do you want delete all image is select?", shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridShowsThePhotosAndTappingSelects() {
		assertEquals(3, adapter().getCount());
		assertNotNull(((ImageView) cell(0)).getDrawable());
		View trash = album.findViewById(R.id.image_trash);
		assertEquals(View.GONE, trash.getVisibility());
		cell(1).performClick();
		assertEquals(View.VISIBLE, trash.getVisibility());
		assertEquals(Color.RED, ((ColorDrawable) cell(1).getBackground()).getColor());
		cell(1).performClick();
		assertEquals(View.GONE, trash.getVisibility());
	}

	@Test
	public void trashDeletesTheSelectedPhotosOnYesOnly() throws Exception {
		cell(0).performClick();
		cell(2).performClick();
		trashAndAnswer(AlertDialog.BUTTON_NEGATIVE);
		// No leaves all four files in place.
		assertEquals(4, folder.list().length);
		trashAndAnswer(AlertDialog.BUTTON_POSITIVE);
		// Yes removes Photo1 and Photo3; the wait lasts until the adapter holds only one photo.
		EditorTest.until(() -> adapter().getCount() == 1);
		assertEquals(2, folder.list().length);
		assertTrue(new File(folder, "Photo2.png").exists());
		// The container must end with a single child view.
		assertEquals(1, ((ViewGroup) album.findViewById(R.id.container)).getChildCount());
	}

	@Test
	public void backShowsNoAdAndLeaves() {
		// Back opens no dialog and finishes the activity directly.
		album.onBackPressed();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(album.isFinishing());
	}
}
