package com.selvinex.love.frame;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvinex.love.frame.dialog.DialogConfirmDelete;
import com.selvinex.love.frame.myinterface.IDialogDelete;

import gioi.developer.mylib.IDoBackGround;
import gioi.developer.mylib.MyLibActionBarActivity;
import gioi.developer.util.UtilActivity;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends MyLibActionBarActivity {
	ImageView image_trash;
	LinearLayout layoutListMenuLeft;

	FragmentMyPhoto mFragmentMyPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setMobilecore(true);
		setAdmob(true);
		super.onCreate(savedInstanceState);

		// setting full man hinh
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_main_myphoto);

		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		// The fragment is only added on first creation. After recreation, the restored one is used.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getSupportFragmentManager()
					.findFragmentById(R.id.container);
		}

		image_trash = findViewById(R.id.image_trash);
		// The trash button starts hidden. setVisibleTrash is public so it can be shown later.
		setVisibleTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {
								// The list is read from the current fragment's adapter at the
								// moment Yes is pressed.
								deleteListFile(mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());
							}

							@Override
							public void OnNoClick() {

							}
						});
				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image is select?");
				mDialogConfirmDelete.show();

			}
		});

		showStickeeHandler(15000);
		addAdmob(R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}

	public void setVisibleTrash(int pVisibleStatus) {
		image_trash.setVisibility(pVisibleStatus);
	}

	@Override
	public void onBackPressed() {
		// Back shows the offerwall and does not finish the activity.
		showOfferwall();
	}

	public void deleteListFile(final ArrayList<String> listFileDelete) {
		showLoading();
		// Files are deleted in onDoBackGround. The view is rebuilt only in onComplelted, after the
		// loading indicator has been shown.
		doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean isCancelled) {
				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					// Paths that no longer exist are skipped, and the result of delete is not
					// checked.
					if (mFile.exists()) {
						mFile.delete();
					}
				}
			}

			@Override
			public void onComplelted() {
				// A new fragment and adapter reload the photo list, in place of the earlier one.
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.container, mFragmentMyPhoto).commit();
				hideLoading();
			}
		});

	}

}
