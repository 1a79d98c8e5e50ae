/*
 * Shows a grid of images for one category of one type, read as JSON from a list URL built from the
 * type and the category's "folder". The host must be a SelectImage: the constructor casts the
 * context to it and sets its title from the category's "name". onCreateView inflates the grid and
 * calls downloadData. downloadData first looks in SharePref under the MD5 of the URL; on a hit it
 * builds the adapter at once. Otherwise a worker thread fetches and caches the JSON, then passes
 * the adapter setup to the activity's handlerDoWork.
 */
package com.selvinex.love.frame;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.base.application.SharePref;
import com.selvinex.love.frame.adapter.AdapterImage;

import gioi.developer.mylib.GetData;
import gioi.developer.mylib.IHandler;
import gioi.developer.util.UtilLib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentImage extends Fragment implements View.OnClickListener {
	JSONObject mObjectCategory;

	GridView gridView;

	String type = "";
	String folder = "";

	SelectImage mSelectImage;

	AdapterImage mAdapterImage;

	JSONObject mData;

	Context mContext;

	public FragmentImage(Context mContext, JSONObject mObjectCategory,
			String type) {
		this.mContext = mContext;
		this.type = type;
		this.mObjectCategory = mObjectCategory;

		// Throws ClassCastException if the context is not a SelectImage.
		mSelectImage = (SelectImage) mContext;
		try {
			String name = mObjectCategory.getString("name");
			mSelectImage.setTitle(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = v.findViewById(R.id.gridView);

		// xu ly sonay
		downloadData();

		return v;
	}

	public synchronized void downloadData() {
		try {
			// If "folder" is missing, the field keeps its last value (empty at first), and the URL
			// gets an empty path segment.
			folder = mObjectCategory.getString("folder");
			Log.e("", "folderAAA = " + folder);
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("", "folder");
		}
		mSelectImage.showLoading();
		final String linkAPI = Constant.LINK_API_IMAGE + type + "/" + folder
				+ "/list.php";
		Log.e("", "linkAPI A = " + linkAPI);
		final SharePref mSharePref = new SharePref(mSelectImage);
		try {
			String dataCacheString = mSharePref.getString(UtilLib.md5(linkAPI),
					"");
			// An empty string means nothing is cached; any stored text is used instead of a
			// network fetch.
			if (dataCacheString.length() != 0) {
				mData = new JSONObject(dataCacheString);
				mSelectImage.hideLoading();
				// load view sau khi down xong
				try {
					JSONArray mJsonArray = mData.getJSONArray("data");
					mAdapterImage = new AdapterImage(mSelectImage, type, folder,
							mJsonArray);
					gridView.setAdapter(mAdapterImage);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Thread mThread = new Thread(new Runnable() {

					@Override
					public void run() {
						mData = GetData.getData(linkAPI);
						// Only non-null results are cached, so a failed fetch is tried again on
						// the next call.
						if (mData != null) {
							mSharePref.set(UtilLib.md5(linkAPI),
									mData.toString());
							Log.e("", "mData A= " + mData.toString());
						}
						// The grid is not touched on this worker thread; the adapter is set inside
						// the IHandler passed to handlerDoWork.
						if (mSelectImage != null && !mSelectImage.isFinishing()) {
							mSelectImage.handlerDoWork(new IHandler() {

								@Override
								public void doWork() {
									mSelectImage.hideLoading();
									// The null check keeps an adapter that is already set from
									// being replaced. If mData is null, getJSONArray throws, and
									// the catch leaves the grid empty.
									if (mAdapterImage == null
											&& !mSelectImage.isFinishing()) {
										try {
											JSONArray mJsonArray = mData
													.getJSONArray("data");
											mAdapterImage = new AdapterImage(
													mSelectImage, type, folder,
													mJsonArray);
											gridView.setAdapter(mAdapterImage);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

								}
							});

						}

					}
				});
				mThread.start();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}

	}

	@Override
	public void onClick(View view) {

	}

}
