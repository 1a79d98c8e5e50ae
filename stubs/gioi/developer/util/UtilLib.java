// Replacement for the maker's library (not served anywhere).
package gioi.developer.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.math.BigInteger;
import java.security.MessageDigest;

public class UtilLib {
	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void showDetailApp(Context mContext, String packageName) {
		actionView(mContext, "market://details?id=" + packageName);
	}

	public static void actionView(Context mContext, String link) {
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}
}
