/*
 * Builds a picture editor around a 480-pixel square. The options menu starts SelectImage for one
 * of five image types. The chosen file, read back from the temporary download path, becomes two
 * things: an editor item with its own loaded texture atlas, and a thumbnail in the layer strip.
 * listItemEditor, listItemLayerListView and the strip's child views all grow by one entry per
 * added image, in the same order. Saving draws every editor item in that order onto a transparent
 * canvas and writes it as a PNG under the photo root. Destroying the activity unloads each item's
 * atlas.
 */
package com.selvinex.love.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baselib.myconfig.ConfigScreen;

import gioi.developer.mylib.MyLibActionBarActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MainGame extends MyLibActionBarActivity {
	// the side of a layer's thumbnail
	public static int PW;
	// the side of the picture
	static final int SIZE = 480;
	/**
	 * Request code checked in onActivityResult; results without it never become items.
	 */
	static final int REQUEST_SELECT_IMAGE = 1;
	/**
	 * Kept in the same order as SelectImage.TYPES, so the index of the tapped id picks the
	 * matching type string; reordering only one of the two arrays would request the wrong type.
	 */
	static final int[] ID_TYPES = { R.id.action_troll, R.id.action_frame, R.id.action_background,
			R.id.action_hat, R.id.action_paint };

	/**
	 * Entry i here and entry i in listItemLayerListView come from the same addItem call.
	 */
	ArrayList<ItemEditor> listItemEditor = new ArrayList<ItemEditor>();
	ArrayList<ItemLayerListView> listItemLayerListView = new ArrayList<ItemLayerListView>();
	VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	LinearLayout listLayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConfigScreen.ini(this);
		// One fifth of the screen width, e.g. a 1080-pixel screen gives PW 216.
		PW = ConfigScreen.SCREENWIDTH / 5;
		setContentView(R.layout.activity_main_game);
		listLayer = findViewById(R.id.listLayer);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		getMenuInflater().inflate(R.menu.list_item_game, mMenu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		for (int i = 0; i < ID_TYPES.length; i++) {
			if (item.getItemId() == ID_TYPES[i]) {
				Intent mIntent = new Intent(this, SelectImage.class);
				mIntent.putExtra(SelectImage.KEY_TYPE, SelectImage.TYPES[i]);
				startActivityForResult(mIntent, REQUEST_SELECT_IMAGE);
				return true;
			}
		}
		// Ids that are neither a type nor save go to the superclass.
		if (item.getItemId() != R.id.action_save)
			return super.onOptionsItemSelected(item);
		savePhoto();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
			// The picked image comes back as a file, not inside the intent, which carries only its
			// type and id; a file that fails to decode adds nothing.
			Bitmap pBitmap = BitmapFactory.decodeFile(Config.PATH_FILE_TMP
					+ Config.NAME_FILE_TMP_DOWNLOAD);
			if (pBitmap != null)
				addItem(pBitmap, data.getStringExtra(SelectImage.KEY_TYPE),
						data.getStringExtra(SelectImage.KEY_ID));
		}
	}

	public void addItem(Bitmap pBitmap, String type, String id) {
		int w = pBitmap.getWidth(), h = pBitmap.getHeight();
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(w, h);
		ITextureRegion mTextureRegion = new TextureRegion(mBitmapTextureAtlas, 0, 0, w, h);
		mBitmapTextureAtlas.load();
		// Centres the item on the picture, e.g. a 200 by 100 bitmap starts at (140, 190); a bitmap
		// wider than 480 gets a negative offset.
		listItemEditor.add(new ItemEditor(this, pBitmap, type, id, (SIZE - w) / 2, (SIZE - h) / 2,
				mBitmapTextureAtlas, mTextureRegion, mVertexBufferObjectManager));

		ItemLayerListView mItemLayerListView = new ItemLayerListView(pBitmap, type, id);
		listItemLayerListView.add(mItemLayerListView);
		ImageView mImageView = new ImageView(this);
		mImageView.setImageBitmap(mItemLayerListView.getmBitmap());
		listLayer.addView(mImageView);
	}

	public void savePhoto() {
		// ARGB canvas starts fully transparent, so any area no item covers stays transparent in
		// the PNG.
		Bitmap mPicture = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mPicture);
		for (ItemEditor mItem : listItemEditor) {
			mCanvas.drawBitmap(mItem.mBitmap, null, new RectF(mItem.getX(), mItem.getY(),
					mItem.getX() + mItem.getWidth(), mItem.getY() + mItem.getHeight()), null);
		}
		// The millisecond timestamp separates saves, and the name prefix is what AdapterMyPhoto
		// filters on when listing the album.
		String path = Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
				+ ".png";
		try (FileOutputStream out = new FileOutputStream(path)) {
			mPicture.compress(Bitmap.CompressFormat.PNG, 100, out);
			// Shown after compress returns; an IOException from opening or writing skips the toast
			// and only prints the stack trace.
			Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Each item releases its texture before the activity goes away.
		for (ItemEditor mItemEditor : listItemEditor)
			mItemEditor.unload();
		super.onDestroy();
	}
}
