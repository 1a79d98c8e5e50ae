/*
 * Main menu screen: four buttons call navigation methods on the MyMenu activity. onCreateView
 * reads the activity again with getActivity(), so the fragment also works when built with the
 * no-argument constructor. Row heights are derived from a tenth of the screen height.
 */
package com.selvinex.love.frame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import gioi.developer.util.UtilLib;

public class FragmentMenu extends Fragment implements View.OnClickListener{
	MyMenu mMenu;
	
	public FragmentMenu(MyMenu mMenu){
		this.mMenu = mMenu;
	}
	public FragmentMenu(){
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mMenu = (MyMenu) getActivity();
		View v = inflater.inflate(R.layout.fragment_menu, null);
		LinearLayout btnJustforyou = v.findViewById(R.id.btnJustforyou);
		// layoutCennter only gets a height here; it has no click handler.
		LinearLayout layoutCennter = v.findViewById(R.id.layoutCennter);
		LinearLayout btnAlbumPhoto = v.findViewById(R.id.btnAlbumPhoto);
		LinearLayout btnLoveApp = v.findViewById(R.id.btnLoveApp);
		LinearLayout btnTrollNow = v.findViewById(R.id.btnTrollNow);
		ImageView iamgeJustForYou = v.findViewById(R.id.iamgeJustForYou);
		
		// ConfigScreen.SCREENHEIGHT must already be set, and MyMenu calls ConfigScreen.ini before
		// adding this fragment. For example, 1920 px gives pH 192: the two top rows are 192, the
		// troll button 384 and the image 128.
		int pH = ConfigScreen.SCREENHEIGHT / 10;
		
		btnJustforyou.getLayoutParams().height = pH;
		layoutCennter.getLayoutParams().height = pH;
		btnTrollNow.getLayoutParams().height = pH * 2;
		
		iamgeJustForYou.getLayoutParams().height = pH * 2 /3;

		btnJustforyou.setOnClickListener(this);
		btnAlbumPhoto.setOnClickListener(this);
		btnLoveApp.setOnClickListener(this);
		btnTrollNow.setOnClickListener(this);

		return v;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnJustforyou:
			mMenu.nextApplicationOther();
			break;
		case R.id.btnAlbumPhoto:
			mMenu.nextMyPhoto();
			break;
		case R.id.btnLoveApp:
			UtilLib.showDetailApp(mMenu, mMenu.getPackageName());
			break;
		case R.id.btnTrollNow:
			mMenu.nextMainGame();
			break;

		default:
			break;
		}
	}
}
