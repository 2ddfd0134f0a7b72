package com.selnovia.apkdownloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Runs on the main looper and shows a message's text (its obj) as a Toast.
 */
class MessageHandler extends Handler
{
	final MainActivity activity;

	MessageHandler(MainActivity activity)
	{
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	void show(AppException ex)
	{
		obtainMessage(0, ex.getMessage()).sendToTarget();
	}

	@Override
	public void handleMessage(Message msg)
	{
		Toast.makeText(activity, (String)msg.obj, Toast.LENGTH_LONG).show();
	}
}
