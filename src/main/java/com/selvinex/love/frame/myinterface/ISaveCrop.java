/*
 * Callback that receives a Bitmap together with a file name through onSave.
 */
package com.selvinex.love.frame.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
	void onSave(Bitmap bm, String fileName);
}
