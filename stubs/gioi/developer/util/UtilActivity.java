// Replacement for the maker's library (not served anywhere).
package gioi.developer.util;

import android.app.Activity;
import android.view.WindowManager;

public class UtilActivity {
	// full screen, keeping the action bar
	public static void requestWindowFeature(Activity mActivity) {
		mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
