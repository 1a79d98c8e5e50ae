/*
 * Robolectric tests of the editor flow against a local image server that serves the library
 * folder. Before each test the album folder is emptied, the temporary path points at a test
 * folder, the server starts and a MainGame is set up. Helpers chain the real steps: open
 * SelectImage for a type, pick a category, tap a thumbnail, and feed the result back to MainGame.
 * They wait for background threads by draining the main looper. Checks cover category names,
 * thumbnail loading and caching, download results, items and layers, saved pictures and unloading.
 */
package com.selvinex.love.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.base.application.SharePref;
import com.sun.net.httpserver.HttpServer;

import gioi.developer.util.UtilLib;
import imageserver.ImageServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * MyPhotoTest also copies its image files from here.
	 */
	static final File LIBRARY = new File("../stubs/imageserver/library");
	File album = new File("game");
	HttpServer server;
	SelectImage select;
	ActivityController<MainGame> controller;
	MainGame game;

	@Before
	public void setUp() throws Exception {
		// The Config paths are static, so each test resets them before any activity reads them.
		Config.PATH_FILE_ROOT = album.getPath() + "/";
		album.mkdirs();
		// Emptying the album keeps earlier saves out of the listFiles()[0] check.
		for (File f : album.listFiles())
			f.delete();
		Config.PATH_FILE_TMP = "mnt/sdcard/LoveFrame2_LOG/";
		new File(Config.PATH_FILE_TMP).mkdirs();
		server = ImageServer.start(LIBRARY);
		controller = Robolectric.buildActivity(MainGame.class).setup();
		game = controller.get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	// waits for background threads and runs what they post
	static void until(BooleanSupplier done) throws InterruptedException {
		// Up to 1000 rounds of 10 ms, about ten seconds, each running posted work; the final
		// assert fails the test on timeout.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	ListAdapter open(String type) throws Exception {
		select = Robolectric.buildActivity(SelectImage.class,
				new Intent().putExtra(SelectImage.KEY_TYPE, type)).setup().get();
		ListView listCategory = select.findViewById(R.id.listCategory);
		until(() -> listCategory.getAdapter() != null);
		return listCategory.getAdapter();
	}

	GridView pick(int position) throws Exception {
		((ListView) select.findViewById(R.id.listCategory)).performItemClick(null, position, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// Waits until the latest dialog, shown while the category loads, has closed, so the grid
		// is read after loading ends.
		until(() -> !ShadowDialog.getLatestDialog().isShowing());
		return select.findViewById(R.id.gridView);
	}

	void tap(GridView grid, int position) throws Exception {
		// Builds a fresh cell and clicks it to start the download; the wait ends when returnImage
		// finishes the activity.
		grid.getAdapter().getView(position, null, grid).performClick();
		until(() -> select.isFinishing());
	}

	// from the editor's menu: the type's first category, then its image at position
	void choose(int menuId, int position) throws Exception {
		game.onOptionsItemSelected(new RoboMenuItem(menuId));
		// Takes the type from MainGame's own request, so the opened type follows the menu id.
		IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
		open(request.intent.getStringExtra(SelectImage.KEY_TYPE));
		tap(pick(0), position);
		// Delivers SelectImage's result to MainGame, running onActivityResult as a real return
		// would.
		shadowOf(game).receiveResult(request.intent, shadowOf(select).getResultCode(),
				shadowOf(select).getResultIntent());
	}

	String cached() {
		// The cached file list for the troll/funny folder, keyed by the md5 of its link; empty
		// when nothing is stored.
		return new SharePref(select).getString(UtilLib.md5(Constant.LINK_API_IMAGE
				+ "troll/funny/list.php"), "");
	}

	@Test
	public void categoriesThenTheirThumbnails() throws Exception {
		// The served library has "love" as the first frame category and "funny" as the second
		// troll category.
		assertEquals("love", open("frame").getItem(0));
		assertEquals("funny", open("troll").getItem(1));
		GridView grid = pick(1);
		assertEquals("funny", select.getTitle());
		assertEquals(3, grid.getAdapter().getCount());
		until(() -> grid.getAdapter().getItem(2) != null);
		assertEquals(32, ((Bitmap) grid.getAdapter().getItem(2)).getWidth());
		assertTrue(cached().contains("3.png"));
	}

	@Test
	public void aCachedCategoryMakesNoRequest() throws Exception {
		open("troll");
		pick(1);
		select.onBackPressed();
		server.stop(0);
		assertEquals(3, pick(1).getAdapter().getCount());
	}

	@Test
	public void aFailedDownloadIsNotCachedAndIsAskedAgain() throws Exception {
		open("troll");
		server.stop(0);
		// With the server down, the grid gets no adapter and nothing is cached; after a restart,
		// picking again fetches the list.
		assertNull(pick(1).getAdapter());
		assertEquals("", cached());
		select.onBackPressed();
		server = ImageServer.start(LIBRARY);
		assertEquals(3, pick(1).getAdapter().getCount());
	}

	@Test
	public void tappingAThumbnailDownloadsTheImageAndReturnsIt() throws Exception {
		open("troll");
		tap(pick(1), 1);
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		Intent result = shadowOf(select).getResultIntent();
		assertEquals("troll", result.getStringExtra("type"));
		// Position 1 is the second file name, "2.png", and the temporary file must match it byte
		// for byte.
		assertEquals("2.png", result.getStringExtra("id"));
		assertArrayEquals(Files.readAllBytes(new File(LIBRARY, "troll/funny/2.png").toPath()),
				Files.readAllBytes(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD)
						.toPath()));
	}

	@Test
	public void chosenImagesBecomeItemsAndLayers() throws Exception {
		choose(R.id.action_troll, 1);
		ItemEditor item = game.listItemEditor.get(0);
		assertEquals("troll", item.getType());
		assertEquals("2.png", item.getId());
		assertTrue(item.getmBitmapTextureAtlas().isLoadedToHardware());
		Bitmap layer = game.listItemLayerListView.get(0).getmBitmap();
		// The layer thumbnail is PW wide.
		assertEquals(MainGame.PW, layer.getWidth());
		choose(R.id.action_frame, 0);
		assertEquals("frame", game.listItemEditor.get(1).getType());
		// One strip view per chosen image.
		assertEquals(2, game.listLayer.getChildCount());
	}

	@Test
	public void saveWritesTheItemsAtTheirPlacesForTheAlbum() throws Exception {
		choose(R.id.action_frame, 0);
		// Frame first, then troll, so the troll item is drawn over the frame.
		choose(R.id.action_troll, 0);
		game.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
		File saved = album.listFiles()[0];
		assertTrue(saved.getName().matches("Photo\\d+\\.png"));
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		// Checks the colours at the centre and left of centre; the corner, covered by neither
		// item, stays transparent (0).
		assertEquals(0xFFFF9800, picture.getPixel(240, 240));
		assertEquals(0xFFE91E63, picture.getPixel(150, 240));
		assertEquals(0, picture.getPixel(10, 10));
		// The saved name's prefix makes the file one of the album's photos.
		assertEquals(1, Robolectric.buildActivity(MyPhoto.class).setup().get().mFragmentMyPhoto
				.getmAdapterMyPhoto().getCount());
	}

	@Test
	public void leavingUnloadsEachItem() throws Exception {
		choose(R.id.action_troll, 0);
		choose(R.id.action_frame, 0);
		// Drives the lifecycle through onDestroy, which unloads each item.
		controller.pause().stop().destroy();
		for (ItemEditor item : game.listItemEditor) {
			assertFalse(item.getmBitmapTextureAtlas().isLoadedToHardware());
			assertNull(item.getmITextureRegion());
		}
	}

	@Test
	public void layerThumbnailIsTheCentredSquare() {
		// With PW 10, a 30x10 and a 10x30 red bitmap each get a green centred 10x10 square (for
		// 30x10 the clip spans x 10 to 20); both layer corners must be green, so the thumbnail is
		// exactly that centred square.
		MainGame.PW = 10;
		for (int[] size : new int[][] { { 30, 10 }, { 10, 30 } }) {
			int w = size[0], h = size[1];
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.RED);
			Canvas canvas = new Canvas(bitmap);
			canvas.clipRect((w - 10) / 2, (h - 10) / 2, (w + 10) / 2, (h + 10) / 2);
			canvas.drawColor(Color.GREEN);
			Bitmap layer = new ItemLayerListView(bitmap, "", "").mBitmap;
			assertEquals(Color.GREEN, layer.getPixel(0, 0));
			assertEquals(Color.GREEN, layer.getPixel(9, 9));
		}
	}
}
