package com.selnovia.apkdownloader;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that asks for a Google account. ShowDialogRunnable creates dialog from builder once.
 */
class DialogHelper
{
	final Context context;
	final AlertDialog.Builder builder;
	AlertDialog dialog;

	DialogHelper(Context context)
	{
		this.context = context;
		builder = new AlertDialog.Builder(context);
		builder.setTitle("Google account")
		.setMessage("Add a Google account to search the store")
		.setPositiveButton("Add account", new AddAccountClickListener(this))
		.setNegativeButton("Exit", new FinishActivityClickListener(this));
	}
}
