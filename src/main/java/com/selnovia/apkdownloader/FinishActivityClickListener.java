/*
 * Finishes the DialogHelper's context, which must be an Activity, whatever button is pressed; the
 * which argument is not read.
 */
package com.selnovia.apkdownloader;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
	final DialogHelper dialogHelper;

	FinishActivityClickListener(DialogHelper dialogHelper) 
	{
		this.dialogHelper = dialogHelper;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity)dialogHelper.context).finish();
	}
}
