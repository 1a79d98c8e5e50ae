/*
 * Lists the saved photos under the photo root whose names start with the save prefix, sorted by
 * path. Each is decoded at half size up front, so listFile and listBitmap share indices. Tapping a
 * cell toggles its path in the delete selection, recolours the grid and shows the trash control
 * while anything is selected. The caller reads the selection through getListFileDelete.
 */
package com.selvinex.love.frame.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvinex.love.frame.Config;
import com.selvinex.love.frame.MyPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

// the photos saved in Config.PATH_FILE_ROOT; tapping one selects or unselects it
public class AdapterMyPhoto extends BaseAdapter {
	MyPhoto mMyPhoto;
	ArrayList<String> listFile = new ArrayList<String>();
	ArrayList<Bitmap> listBitmap = new ArrayList<Bitmap>();
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		// Halves width and height, e.g. a saved 480 picture decodes at 240.
		mOptions.inSampleSize = 2;
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		// listFiles returns null for a missing or unreadable folder, which leaves the grid empty.
		if (files != null) {
			Arrays.sort(files);
			for (File mFile : files) {
				if (mFile.isFile() && mFile.getName().startsWith(Config.NAME_PHOTO_SAVE)) {
					listFile.add(mFile.getAbsolutePath());
					listBitmap.add(BitmapFactory.decodeFile(mFile.getAbsolutePath(), mOptions));
				}
			}
		}
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView mImageView = new ImageView(mMyPhoto);
		mImageView.setAdjustViewBounds(true);
		mImageView.setPadding(8, 8, 8, 8);
		final String path = listFile.get(position);
		mImageView.setImageBitmap(listBitmap.get(position));
		// Selected cells get a red background; the click below redraws all cells so this is
		// re-evaluated.
		mImageView.setBackgroundColor(listFileDelete.contains(path) ? Color.RED
				: Color.TRANSPARENT);
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// remove returns false when the path was not selected, so one tap adds it and the
				// next removes it.
				if (!listFileDelete.remove(path))
					listFileDelete.add(path);
				mMyPhoto.setVisibleTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				notifyDataSetChanged();
			}
		});
		return mImageView;
	}

	public ArrayList<String> getListFileDelete() {
		// Returns the live list, so changes made by the caller show in the next getView.
		return listFileDelete;
	}
}
