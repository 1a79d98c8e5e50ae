// Stand-in for AndEngine (not served here): a rectangle of a texture atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {
	BitmapTextureAtlas mTexture;
	float mWidth, mHeight;

	public TextureRegion(BitmapTextureAtlas pTexture, float pX, float pY, float pWidth,
			float pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
