// Stand-in for AndEngine (not served here): a texture's size and whether it is loaded; no GPU.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	int mWidth, mHeight;
	boolean mLoadedToHardware;

	public BitmapTextureAtlas(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void load() {
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}
}
