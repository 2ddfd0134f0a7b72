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
		// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Any other value does
		// nothing.
		case -1://yes
			// Spaces become hyphens, and colons and commas are dropped. For example, "Maps:
			// Navigation, Transit" becomes "Maps-Navigation-Transit".
			String fileName = item.name.replaceAll(" ", "-")
			.replaceAll(":","").replaceAll(",", "");
			ApkDownloadTask task = new ApkDownloadTask(
					clickListener.adapter.activity, fileName, item.packageName);
			task.execute();
			dialog.cancel();
			break;
		case -2://no
			dialog.cancel();
			break;
		}
	}
}
