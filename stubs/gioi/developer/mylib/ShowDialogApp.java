// Replacement for the maker's library (not served anywhere): asks whether to leave the app.
package gioi.developer.mylib;

import android.app.Activity;
import android.app.AlertDialog;

public class ShowDialogApp {
	Activity mActivity;

	public ShowDialogApp(Activity mActivity) {
		this.mActivity = mActivity;
	}

	public void show() {
		new AlertDialog.Builder(mActivity).setMessage("Do you want to exit?")
				.setPositiveButton("Yes", (dialog, which) -> mActivity.finish())
				.setNegativeButton("No", null).show();
	}
}
