/*
 * Holds one layer's bitmap, type and id, with the bitmap cut to a square thumbnail on
 * construction.
 */
package com.selvinex.love.frame;

import android.graphics.Bitmap;

import gioi.developer.util.UtilLib;

public class ItemLayerListView {
	public Bitmap mBitmap = null;
	public String id = "";
	public String type = "";

	/**
	 * This leaves mBitmap null, so resizeBitmap must not run before setmBitmap.
	 */
	public ItemLayerListView() {
	}

	public ItemLayerListView(Bitmap pBitmap, String pType, String pId) {
		mBitmap = pBitmap;
		id = pId;
		type = pType;

		resizeBitmap();
	}

	// crops the centered square of the bitmap and scales it to MainGame.PW
	public void resizeBitmap() {
		// For example, 800x600 gives x = 100 and keeps the 600x600 middle, which is then scaled to
		// MainGame.PW square. A square input takes the else branch with y = 0.
		if (mBitmap.getWidth() > mBitmap.getHeight()) {
			int x = (mBitmap.getWidth() - mBitmap.getHeight()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, x, 0, mBitmap.getHeight(),
					mBitmap.getHeight());
		} else {
			int y = (mBitmap.getHeight() - mBitmap.getWidth()) / 2;
			mBitmap = Bitmap.createBitmap(mBitmap, 0, y, mBitmap.getWidth(),
					mBitmap.getWidth());
		}
		mBitmap = UtilLib.getResizedBitmap(mBitmap, MainGame.PW, MainGame.PW);
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
