/*
 * The about dialog's form, filled with the instruction title and text resources.
 */
package com.selvinex.love.frame.dialog;

import android.content.Context;

import com.selvinex.love.frame.R;

public class DialogIntruction extends DialogAbout {

	public DialogIntruction(Context mContext) {
		super(mContext, R.string.intruction, R.string.intruction_text);
	}
}
