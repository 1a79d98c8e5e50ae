// Replacement for the maker's library (not served anywhere). The ad services (Mobilecore, AdMob,
// Stickee, the offerwall) are plain stand-ins that show no ad.
package gioi.developer.mylib;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

public class MyLibActionBarActivity extends FragmentActivity {
	ProgressDialog mProgressDialog;

	public void setMobilecore(boolean isMobilecore) {
	}

	public void setAdmob(boolean isAdmob) {
	}

	public void addAdmob(int idLayout, String keyAdmob) {
	}

	public void showStickee() {
	}

	public void showStickeeHandler(long delayMillis) {
	}

	public void showOfferwall() {
		finish();
	}

	public void handlerDoWork(IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(() -> mIHandler.doWork());
	}

	public void showLoading() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage("Loading...");
		}
		mProgressDialog.show();
	}

	public void hideLoading() {
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
	}

	public void doBackGround(IDoBackGround mIDoBackGround) {
		new Thread(() -> {
			mIDoBackGround.onDoBackGround(false);
			handlerDoWork(() -> mIDoBackGround.onComplelted());
		}).start();
	}
}
