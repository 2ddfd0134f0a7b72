package com.selnovia.apkdownloader;

import android.util.Log;

/**
 * Writes to Android's debug log.
 */
class DebugLog
{
	static void debug(String message)
	{
		Log.d("apkdownloader", message);
	}
}
