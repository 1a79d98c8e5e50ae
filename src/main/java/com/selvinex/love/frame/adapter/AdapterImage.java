/*
 * Shows one category's thumbnails. The constructor builds the folder link from the type and folder
 * and sizes the thumbnail array to the JSON list of file names. A background thread then fetches
 * each thumbnail in order from the folder's thumb subfolder, asking the activity to refresh the
 * grid after each one. A tap downloads the full image to the temporary download file on another
 * thread; on success, returnImage receives its file name and SelectImage finishes.
 */
package com.selvinex.love.frame.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvinex.love.frame.Config;
import com.selvinex.love.frame.Constant;
import com.selvinex.love.frame.SelectImage;

import gioi.developer.mylib.IHandler;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONArray;

// a category's thumbnails; tapping one downloads the image for SelectImage to hand back
public class AdapterImage extends BaseAdapter {
	SelectImage mSelectImage;
	String linkFolder;
	JSONArray mJsonArray;
	/**
	 * One slot per name in mJsonArray; a slot stays null until its thumbnail decodes, or for good
	 * if that fails.
	 */
	Bitmap[] listThumb;

	public AdapterImage(SelectImage mSelectImage, String type, String folder,
			JSONArray mJsonArray) {
		this.mSelectImage = mSelectImage;
		this.mJsonArray = mJsonArray;
		linkFolder = Constant.LINK_API_IMAGE + type + "/" + folder + "/";
		listThumb = new Bitmap[mJsonArray.length()];

		new Thread(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < listThumb.length; i++) {
					try (InputStream in = new URL(linkFolder + Constant.NAME_THUMB + "/"
							+ mJsonArray.getString(i)).openStream()) {
						listThumb[i] = BitmapFactory.decodeStream(in);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Posted after every attempt, failed or not, so the grid redraws as each slot
					// fills.
					mSelectImage.handlerDoWork(new IHandler() {

						@Override
						public void doWork() {
							notifyDataSetChanged();
						}
					});
				}
			}
		}).start();
	}

	@Override
	public int getCount() {
		return listThumb.length;
	}

	@Override
	public Object getItem(int position) {
		return listThumb[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new view on every call, ignoring convertView; a null slot shows an empty cell.
		ImageView mImageView = new ImageView(mSelectImage);
		mImageView.setAdjustViewBounds(true);
		mImageView.setImageBitmap(listThumb[position]);
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				download(position);
			}
		});
		return mImageView;
	}

	void download(final int position) {
		mSelectImage.showLoading();
		new Thread(new Runnable() {

			@Override
			public void run() {
				String id = null;
				try (InputStream in = new URL(linkFolder
						+ mJsonArray.getString(position)).openStream();
						OutputStream out = new FileOutputStream(Config.PATH_FILE_TMP
								+ Config.NAME_FILE_TMP_DOWNLOAD)) {
					byte[] buffer = new byte[8192];
					// Copies until read returns -1, e.g. a 20000-byte image goes in chunks of
					// 8192, 8192 and 3616.
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
					// Set only after the whole copy succeeds, so any exception leaves id null and
					// nothing is returned.
					id = mJsonArray.getString(position);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final String idImage = id;
				mSelectImage.handlerDoWork(new IHandler() {

					@Override
					public void doWork() {
						mSelectImage.hideLoading();
						// On failure only the loader hides, and the user stays on the grid.
						if (idImage != null)
							mSelectImage.returnImage(idImage);
					}
				});
			}
		}).start();
	}
}
