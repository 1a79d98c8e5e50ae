// Replacement for the maker's library (not served anywhere): strings kept in SharedPreferences.
package com.base.application;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {
	SharedPreferences mSharedPreferences;

	public SharePref(Context mContext) {
		mSharedPreferences = mContext.getSharedPreferences("SharePref", Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return mSharedPreferences.getString(key, defValue);
	}

	public void set(String key, String value) {
		mSharedPreferences.edit().putString(key, value).apply();
	}
}
