/*
 * Asks AccountManager to start adding a "com.google" account when pressed. It uses the
 * DialogHelper's context to reach the manager and as the hosting Activity, so that context must be
 * an Activity. The which argument is not read.
 */
package com.selnovia.apkdownloader;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;

class AddAccountClickListener implements DialogInterface.OnClickListener 
{
	final DialogHelper dialogHelper;
	
	AddAccountClickListener(DialogHelper dialogHelper)
	{
		this.dialogHelper = dialogHelper;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		AccountManager.get(dialogHelper.context.getApplicationContext()).
		addAccount("com.google", null, null, null, 
				(Activity)dialogHelper.context, null, null);
	}
}
