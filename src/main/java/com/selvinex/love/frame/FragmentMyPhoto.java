/*
 * Shows the saved-photo grid for MyPhoto by reusing the fragment_image layout with an
 * AdapterMyPhoto. The host from getActivity() must be a MyPhoto. MyPhoto reads the adapter through
 * the accessor to get the files selected for deletion.
 */
package com.selvinex.love.frame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selvinex.love.frame.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener{

	GridView gridView;

	AdapterMyPhoto mAdapterMyPhoto;
	MyPhoto mMyPhoto;

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}

	public FragmentMyPhoto() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mMyPhoto = (MyPhoto) getActivity();
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = v.findViewById(R.id.gridView);

		// xu ly sonay

		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}
	
	@Override
	public void onClick(View view) {
		
	}

	/**
	 * Null until onCreateView has run.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}

}
