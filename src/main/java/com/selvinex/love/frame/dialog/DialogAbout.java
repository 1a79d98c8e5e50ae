/*
 * An alert whose title and message come from string resources, with an OK button that only closes
 * it; the protected constructor lets subclasses pass other resources.
 */
package com.selvinex.love.frame.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.selvinex.love.frame.R;

public class DialogAbout extends AlertDialog {

	public DialogAbout(Context mContext) {
		this(mContext, R.string.about, R.string.about_text);
	}

	protected DialogAbout(Context mContext, int title, int message) {
		super(mContext);
		setTitle(title);
		setMessage(mContext.getString(message));
		setButton(BUTTON_POSITIVE, "OK", (OnClickListener) null);
	}
}
