/*
 * Main menu activity. It goes full screen, measures the screen, shows FragmentMenu, and wires the
 * settings button and the options menu to dialogs, mail and links. onCreate also creates the photo
 * and temp folders, falling back to an app external-storage path when the root folder cannot be
 * made, and creates an empty temp download file. It then calls the base-class methods showStickee
 * (after a delay), showStickeeHandler and addAdmob. FragmentMenu calls back into nextMainGame,
 * nextMyPhoto and nextApplicationOther.
 */
package com.selvinex.love.frame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.selvinex.love.frame.dialog.DialogAbout;
import com.selvinex.love.frame.dialog.DialogIntruction;

import gioi.developer.mylib.IHandler;
import gioi.developer.mylib.MyLibActionBarActivity;
import gioi.developer.mylib.ShowDialogApp;
import gioi.developer.util.UtilActivity;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;

import org.andengine.util.FileUtils;

public class MyMenu extends MyLibActionBarActivity{
	ShowDialogApp mShowDialogApp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flags are in place while the base class's onCreate
		// runs.
		setMobilecore(true);
		setAdmob(true);
		
		super.onCreate(savedInstanceState);
		
		//setting full man hinh
		UtilActivity.requestWindowFeature(this);
		// Must run before FragmentMenu inflates, because FragmentMenu sizes its rows from
		// ConfigScreen.SCREENHEIGHT.
		ConfigScreen.ini(this);
		setContentView(R.layout.activity_main_menu);
		
		mShowDialogApp = new ShowDialogApp(this);
		ImageView btnSetting = findViewById(R.id.btnSetting);
		// The button shrinks to 90% while pressed and opens DialogAbout on release. Returning true
		// consumes every event, so no click listener fires.
		btnSetting.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == Constant.ACTION_DOWN) {
					view.setScaleX(0.9f);
					view.setScaleY(0.9f);
				} else if (event.getAction() == Constant.ACTION_UP) {
					view.setScaleX(1.0f);
					view.setScaleY(1.0f);
					// action
					DialogAbout mDialogAbout = new DialogAbout(MyMenu.this);
					mDialogAbout.show();
				}
				return true;
			}
		});
		
		FragmentMenu mFragmentMenu = new FragmentMenu(MyMenu.this);
		// The fragment is only added on first creation. After recreation the restored fragment is
		// kept, and the instance built above is never used.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMenu).commit();
		}
		
		
		//tao thu muc
		File mFile = new File(Config.PATH_FILE_ROOT);
		// The result of mkdirs is ignored; the exists check below decides which paths are used.
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}
		
		
		//xu ly tam thoi
		if(mFile.exists()){
			File mFileTMP = new File(Config.PATH_FILE_TMP);
			if (!mFileTMP.isDirectory()) {
				mFileTMP.mkdirs();
			}
		}else{
			//false detect thi xet
			String path = FileUtils.getAbsolutePathOnExternalStorage(this, "");
			// Both fields are static, so the temp-file path below and every later reader in this
			// process see this fallback path.
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP = path;
			File fp = new File(path);
			if (!fp.isDirectory()) {
				fp.mkdirs();
			}
 		}
		
		// Creates an empty file at the temp path if none exists; an IOException is only printed.
		final String pathNewFile = Config.PATH_FILE_TMP +  Config.NAME_FILE_TMP_DOWNLOAD;
		File f = new File(pathNewFile);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		
		
		// showStickee runs 3000 ms after doWork, through a new Handler bound to the looper of the
		// thread that runs doWork.
		handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				Handler mHandler  = new Handler();
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						MyMenu.this.showStickee();
						
					}
				}, 3000);
				
			}
		});
		showStickeeHandler(15000);
		addAdmob(R.id.layoutAdmob, Config.keyAdmob);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_menu, mMenu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean ok = true;
		int id = item.getItemId();
		// Update and rate make the same showDetailApp call; any other id goes to the superclass
		// and its result is returned.
		if (id == R.id.action_intruction) {
			DialogIntruction mDialogIntruction = new DialogIntruction(this);
			mDialogIntruction.show();
		} else if (id == R.id.action_feedback) {
			// The mailto URI sets the recipient; ACTION_SENDTO with a chooser offers only apps
			// that handle that scheme.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(Constant.EMAIL_FEEDBACK));
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
			startActivity(Intent.createChooser(emailIntent, "Chooser App"));
		} else if (id == R.id.action_update) {
			UtilLib.showDetailApp(this, getPackageName());
		}else if (id == R.id.action_follow) {
			UtilLib.actionView(MyMenu.this, Constant.LINK_FANPAGE);
		}else if (id == R.id.action_rate) {
			UtilLib.showDetailApp(this, getPackageName());
			
		}else if (id == R.id.action_about) {
			DialogAbout mDialogAbout = new DialogAbout(this);
			mDialogAbout.show();
		}else {
			ok = super.onOptionsItemSelected(item);
		}
		return ok;
	}
	
	@Override
	public void onBackPressed() {
		// Back shows the app dialog instead of finishing, because super.onBackPressed is not
		// called.
		mShowDialogApp.show();
	}
	
	 public void nextMainGame() {
	        Intent mIntent = new Intent(MyMenu.this, MainGame.class);
	        startActivity(mIntent);
	    }
	
	public void nextMyPhoto(){
		Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
		startActivity(mIntent);
	}
	
	public void nextApplicationOther() {
		// Any exception is swallowed, for example ActivityNotFoundException when no app can open
		// the link, so the tap does nothing.
		try {
			Intent marketIntent = new Intent(
					Intent.ACTION_VIEW,Uri.parse(Constant.LINK_MOREAPP));
			startActivity(marketIntent);
		} catch (Exception e) {
		}
	}
	
	
	
}
