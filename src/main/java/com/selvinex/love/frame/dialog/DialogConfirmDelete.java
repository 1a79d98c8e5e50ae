/*
 * A Yes/No alert that forwards each button to the matching IDialogDelete callback. The constructor
 * sets no title or message; setTitleAndMessage supplies them afterwards.
 */
package com.selvinex.love.frame.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selvinex.love.frame.myinterface.IDialogDelete;

public class DialogConfirmDelete extends AlertDialog {

	public DialogConfirmDelete(Context mContext, final IDialogDelete mIDialogDelete) {
		super(mContext);
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClick();
			}
		});
	}

	public void setTitleAndMessage(String title, String message) {
		setTitle(title);
		setMessage(message);
	}
}
