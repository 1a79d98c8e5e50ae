// Stand-in for AndEngine (not served here).
package org.andengine.util;

import android.content.Context;

public class FileUtils {
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}
