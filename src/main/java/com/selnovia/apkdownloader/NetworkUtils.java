/*
 * Returns true only if an active network exists and is both available and connected. A null active
 * network stops the check early and gives false.
 */
package com.selnovia.apkdownloader;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils 
{
	public static boolean isNetworkAvailable(Context context)
	{
	    ConnectivityManager connMgr = (ConnectivityManager) 
	            context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    return (connMgr.getActiveNetworkInfo() != null 
	    		&& connMgr.getActiveNetworkInfo().isAvailable()
	    		&& connMgr.getActiveNetworkInfo().isConnected());
	}
}
