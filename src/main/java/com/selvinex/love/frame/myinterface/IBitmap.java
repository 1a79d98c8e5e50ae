/*
 * Callback that hands a finished Bitmap to its implementer through onCompleted.
 */
package com.selvinex.love.frame.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	 void onCompleted(Bitmap bm);
}
