/*
 * An AndEngine sprite that also keeps its source bitmap, a type and id tag, the owning MainGame,
 * and the texture atlas and region it was drawn from, so the texture can be released later.
 * unload() frees the atlas if one is set and drops the region reference. It does not detach the
 * sprite or touch the bitmap.
 */
package com.selvinex.love.frame;

import android.graphics.Bitmap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite {
	public String type = "";
	public String id = "";
	
	MainGame mMainGame;
	public Bitmap mBitmap;
	
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;
	
	public ItemEditor(MainGame mMainGame, Bitmap pBitmap, String type, String id,
			float pX, float pY, BitmapTextureAtlas pBitmapTextureAtlas,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// The superclass draws pTextureRegion at (pX, pY); the atlas is stored only so that unload
		// can release it.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.mMainGame = mMainGame;
		this.mBitmap = pBitmap;
		this.type = type;
		this.id = id;
		mBitmapTextureAtlas = pBitmapTextureAtlas;
		mITextureRegion = pTextureRegion;
	}

	public void unload() {
		// The atlas can be null, for example after setmBitmapTextureAtlas(null).
		if (mBitmapTextureAtlas != null)
			mBitmapTextureAtlas.unload();
		// After this, getmITextureRegion returns null, while the sprite keeps the region it was
		// built with.
		mITextureRegion = null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BitmapTextureAtlas getmBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}

	public void setmBitmapTextureAtlas(
			BitmapTextureAtlas mBitmapTextureAtlas) {
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
	}

	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}

	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public MainGame getmMainGame() {
		return mMainGame;
	}

	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}
	
	

}
