/*
 * a(query) starts a search and shows the progress bar when the text is non-null and non-empty.
 * Both methods return false, and b ignores its text.
 */
package com.selnovia.apkdownloader;

import android.view.View;

class QueryListener implements android.support.v7.widget.o
{
	final MainActivity activity;
	
	QueryListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public boolean a(String query) 
	{
		if (query != null && !query.isEmpty())
		{
			activity.searchApps(query);
    		activity.progressBar.setVisibility(View.VISIBLE);
		}
		return false;
	}

	@Override
	public boolean b(String query) 
	{
		return false;
	}
}
