/*
 * Runs on an AsyncTask worker thread, so no failure is thrown out of the task: each one becomes a
 * Toast through activity.handler. The result is null on every path.
 */
package com.selnovia.apkdownloader;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

/**
 * Asks the market session for the APK's address and has DownloadManager save it as
 * downloadDirPath/fileName.apk.
 */
class ApkDownloadTask extends AsyncTask
{
	final MainActivity activity;
	final String fileName;
	final String packageName;

	ApkDownloadTask(MainActivity activity, String fileName, String packageName)
	{
		this.activity = activity;
		this.fileName = fileName;
		this.packageName = packageName;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		try
		{
			String address = activity.marketSession.c(packageName);
			// A null from c() ends the task with a message and enqueues nothing.
			if (address == null)
			{
				activity.handler.show(new AppException("The store has no apk for " + packageName));
				return null;
			}
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(address));
			request.setTitle(fileName);
			// Only ".apk" is added to fileName. For example, Maps-Trails-Parks is saved as
			// Maps-Trails-Parks.apk inside downloadDirPath.
			request.setDestinationUri(Uri.fromFile(new File(activity.downloadDirPath, fileName + ".apk")));
			activity.downloadManager.enqueue(request);
		}
		catch (IOException ex)
		{
			// IOException from c() lands here, so no request is enqueued then either.
			activity.handler.show(new AppException("The download can't start: " + ex.getMessage(), ex));
		}
		return null;
	}
}
