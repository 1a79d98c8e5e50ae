/*
 * Lists the categories of one image type. The type arrives in the starting intent, and its index
 * in TYPES picks the matching entry of LINKS. A background thread fetches that JSON while the
 * loading view shows. Back on the main thread, each object's "name" under "data" fills the list.
 * Tapping a row swaps a FragmentImage for that category into the container. returnImage ends the
 * activity with the type and id as its result, which MainGame reads together with the downloaded
 * file.
 */
package com.selvinex.love.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import gioi.developer.mylib.GetData;
import gioi.developer.mylib.IHandler;
import gioi.developer.mylib.MyLibActionBarActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// the categories of the type in KEY_TYPE; a category's images show in FragmentImage
public class SelectImage extends MyLibActionBarActivity {
	public static final String KEY_TYPE = "type";
	public static final String KEY_ID = "id";
	// each type with the link of its categories
	static final String[] TYPES = { Constant.TYPE_TROLL, Constant.TYPE_FRAME,
			Constant.TYPE_BACKGROUND, Constant.TYPE_HAT, Constant.TYPE_PAINT };
	/**
	 * LINKS[i] belongs to TYPES[i], so both arrays must keep the same order and length.
	 */
	static final String[] LINKS = { Constant.LINK_TROLL, Constant.LINK_FRAME,
			Constant.LINK_BACKGROUND, Constant.LINK_HAT, Constant.LINK_PAINT };

	String type = "";
	/**
	 * Filled when the fetch returns, in the same step that sets the adapter, so any tappable row
	 * already has its object here.
	 */
	JSONArray mJsonArray;
	ListView listCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_image);
		type = getIntent().getStringExtra(KEY_TYPE);

		listCategory = findViewById(R.id.listCategory);
		listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// addToBackStack lets back return from the images to this category list.
					getSupportFragmentManager().beginTransaction().replace(R.id.container,
							new FragmentImage(SelectImage.this, mJsonArray.getJSONObject(position),
									type)).addToBackStack(null).commit();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		showLoading();
		// A type missing from TYPES gives index -1, which throws ArrayIndexOutOfBoundsException
		// here.
		final String linkAPI = LINKS[Arrays.asList(TYPES).indexOf(type)];
		new Thread(new Runnable() {

			@Override
			public void run() {
				final JSONObject mData = GetData.getData(linkAPI);
				handlerDoWork(new IHandler() {

					@Override
					public void doWork() {
						// The loader hides before parsing, so it ends even when the answer is null
						// or malformed; the adapter is then set with whatever names were read,
						// possibly none.
						hideLoading();
						ArrayList<String> listName = new ArrayList<String>();
						try {
							mJsonArray = mData.getJSONArray("data");
							for (int i = 0; i < mJsonArray.length(); i++)
								listName.add(mJsonArray.getJSONObject(i).getString("name"));
						} catch (Exception e) {
							e.printStackTrace();
						}
						listCategory.setAdapter(new ArrayAdapter<String>(SelectImage.this,
								android.R.layout.simple_list_item_1, listName));
					}
				});
			}
		}).start();
	}

	// the image id is in Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD
	public void returnImage(String id) {
		// RESULT_OK with both extras is what MainGame.onActivityResult needs to add an item.
		setResult(RESULT_OK, new Intent().putExtra(KEY_TYPE, type).putExtra(KEY_ID, id));
		finish();
	}
}
