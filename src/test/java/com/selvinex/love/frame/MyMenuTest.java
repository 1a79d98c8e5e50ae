/*
 * Robolectric tests of the start menu MyMenu. They check row heights derived from the screen
 * height, folder creation with a fallback to the app's external files folder, and the setting
 * button's press effect. They also check the options and back dialogs, and where each row and
 * option leads. Setup fixes both storage paths and deletes the temporary download file, so each
 * start must create it again.
 */
package com.selvinex.love.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.baselib.myconfig.ConfigScreen;
import com.selvinex.love.frame.dialog.DialogAbout;
import com.selvinex.love.frame.dialog.DialogIntruction;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyMenuTest {
	/**
	 * Expected target of the update and rate options and of the love-app row.
	 */
	static final String STORE = "market://details?id=com.selvinex.love.frame";
	MyMenu menu;

	@Before
	public void setUp() {
		Config.PATH_FILE_ROOT = "mnt/sdcard/Pictures_Love/";
		Config.PATH_FILE_TMP = "mnt/sdcard/LoveFrame2_LOG/";
		// Deleted so the folder test sees the file the start itself creates.
		new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD).delete();
		start();
	}

	void start() {
		menu = Robolectric.buildActivity(MyMenu.class).setup().get();
	}

	int height(int id) {
		return menu.findViewById(id).getLayoutParams().height;
	}

	Intent option(int id) {
		menu.onOptionsItemSelected(new RoboMenuItem(id));
		return shadowOf(menu).getNextStartedActivity();
	}

	Intent row(int id) {
		menu.findViewById(id).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startSizesTheRowsAndMakesTheFolders() {
		assertNotNull(menu.getActionBar());
		assertTrue((menu.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN) > 0);
		// A tenth of the screen height, e.g. 800 pixels gives 80, so the troll row is 160 and its
		// image 53 (160 / 3 in integer math).
		int pH = ConfigScreen.SCREENHEIGHT / 10;
		assertEquals(pH, height(R.id.btnJustforyou));
		assertEquals(pH, height(R.id.layoutCennter));
		assertEquals(pH * 2, height(R.id.btnTrollNow));
		assertEquals(pH * 2 / 3, height(R.id.iamgeJustForYou));
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void aPhotoFolderThatCantBeMadeFallsBackToExternalStorage() throws Exception {
		// A plain file named blocker makes blocker/Pictures_Love impossible to create, forcing the
		// fallback where both paths become the external files folder.
		new File("blocker").createNewFile();
		Config.PATH_FILE_ROOT = "blocker/Pictures_Love/";
		start();
		String external = menu.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		assertTrue(new File(external + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void settingButtonShrinksOnPressAndOpensAboutOnRelease() {
		View btnSetting = menu.findViewById(R.id.btnSetting);
		btnSetting.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Pressing only scales the button to 0.9 and opens nothing; releasing restores the scale
		// and shows the about dialog.
		assertEquals(0.9f, btnSetting.getScaleX(), 0);
		assertNull(ShadowDialog.getLatestDialog());
		btnSetting.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(1f, btnSetting.getScaleY(), 0);
		assertEquals(DialogAbout.class, ShadowDialog.getLatestDialog().getClass());
	}

	@Test
	public void optionsItemsOpenTheirDialogsAndLinks() {
		option(R.id.action_intruction);
		assertEquals(DialogIntruction.class, ShadowDialog.getLatestDialog().getClass());
		// Feedback wraps the email intent in a chooser, so the mail data is read from
		// EXTRA_INTENT.
		Intent email = option(R.id.action_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Constant.EMAIL_FEEDBACK, email.getDataString());
		assertEquals("Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(STORE, option(R.id.action_update).getDataString());
		assertEquals(STORE, option(R.id.action_rate).getDataString());
		assertEquals(Constant.LINK_FANPAGE, option(R.id.action_follow).getDataString());
		option(R.id.action_about);
		assertEquals(DialogAbout.class, ShadowDialog.getLatestDialog().getClass());
	}

	@Test
	public void backAsksBeforeLeaving() {
		// No comes first and must leave the menu open; Yes must finish it.
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			menu.onBackPressed();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, menu.isFinishing());
		}
	}

	@Test
	public void rowsOpenTheirScreensAndLinks() {
		// Recreating first checks that the row listeners survive an activity restart.
		menu = Robolectric.buildActivity(MyMenu.class).setup().recreate().get();
		assertEquals(Constant.LINK_MOREAPP, row(R.id.btnJustforyou).getDataString());
		assertEquals(MyPhoto.class.getName(), row(R.id.btnAlbumPhoto).getComponent().getClassName());
		assertEquals(STORE, row(R.id.btnLoveApp).getDataString());
		assertEquals(MainGame.class.getName(), row(R.id.btnTrollNow).getComponent().getClassName());
		// With activity checks on, the more-apps link resolves to no activity, and no start is
		// recorded.
		shadowOf(menu.getApplication()).checkActivities(true);
		assertNull(row(R.id.btnJustforyou));
	}
}
