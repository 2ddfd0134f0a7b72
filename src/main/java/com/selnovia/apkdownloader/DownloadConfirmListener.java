/*
 * Acts on the confirmation dialog. Yes turns the item's name into a file name, starts an
 * ApkDownloadTask for its package and closes the dialog. No only closes it.
 */
package com.selnovia.apkdownloader;

import android.content.DialogInterface;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final DownloadClickListener clickListener;
	final private AppItem item;

	DownloadConfirmListener(DownloadClickListener downloadClickListener, AppItem item) {
		this.clickListener = downloadClickListener;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		// Only Yes and No act. Any other button does nothing.
		case DialogInterface.BUTTON_POSITIVE:
			// Spaces become hyphens, and colons and commas are dropped. For example, "Foo: Bar,
			// Lite" becomes "Foo-Bar-Lite".
			String fileName = item.name.replaceAll(" ", "-")
			.replaceAll(":","").replaceAll(",", "");
			new ApkDownloadTask(
					clickListener.adapter.activity, fileName, item.packageName).execute();
			dialog.cancel();
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.cancel();
			break;
		}
	}
}
