/*
 * Handles a row's download button by showing a Yes/No dialog that names the item. One
 * DownloadConfirmListener holding the same item serves both buttons. The dialog is built on
 * adapter.activity, so that activity must still be live.
 */
package com.selnovia.apkdownloader;

import android.app.AlertDialog;
import android.view.View;

class DownloadClickListener implements View.OnClickListener
{
	final AppListAdapter adapter;
	final private AppItem item;

	DownloadClickListener(AppListAdapter adapter, AppItem item) 
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) 
	{
		DownloadConfirmListener listener = new DownloadConfirmListener(this, item);
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
		builder.setTitle("Download apk")
        .setMessage("Are you sure want to download \""+item.name+"\"")
        .setPositiveButton("Yes",listener).setNegativeButton("No",listener).show();
	}
}
