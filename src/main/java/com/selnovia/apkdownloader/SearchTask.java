package com.selnovia.apkdownloader;

import android.os.AsyncTask;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the market session for the page of hits that starts at apps.size(), saves their icons in the
 * cache and appends them to the list. With no session yet, the query waits in pendingQuery.
 */
class SearchTask extends AsyncTask
{
	final MainActivity activity;
	final String query;
	final com.a.a.a.a.d session;
	final int start;

	SearchTask(MainActivity activity, String query)
	{
		this.activity = activity;
		this.query = query;
		session = activity.marketSession;
		start = activity.apps.size();
		if (session == null)
			activity.pendingQuery = query;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		List items = new ArrayList();
		if (session == null)
			return items;
		try
		{
			for (Object hit : session.a(query, start))
			{
				String[] app = (String[])hit;
				byte[] icon = session.b(app[0]);
				if (icon != null)
				{
					FileOutputStream out = new FileOutputStream(activity.cacheDirPath + app[0]);
					try
					{
						out.write(icon);
					}
					finally
					{
						out.close();
					}
				}
				items.add(new AppItem(app[0], app[1], app[2], app[3]));
			}
		}
		catch (IOException ex)
		{
			activity.handler.show(new AppException("The store can't be read: " + ex.getMessage(), ex));
		}
		return items;
	}

	@Override
	protected void onPostExecute(Object items)
	{
		activity.apps.addAll((List)items);
		activity.adapter.notifyDataSetChanged();
		activity.progressBar.setVisibility(View.GONE);
		activity.searching = false;
		activity.refreshListView.k();
	}
}
