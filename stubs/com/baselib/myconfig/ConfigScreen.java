// Replacement for the maker's library (not served anywhere): the screen's size in pixels.
package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ConfigScreen {
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;

	public static void ini(Activity mActivity) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		SCREENWIDTH = mDisplayMetrics.widthPixels;
		SCREENHEIGHT = mDisplayMetrics.heightPixels;
	}
}
