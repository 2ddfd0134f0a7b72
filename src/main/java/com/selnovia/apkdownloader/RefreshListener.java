/*
 * On a pull, reruns currentQuery only when the list has items, a query exists and no search is
 * running. With an empty list it calls refreshListView.k() at once.
 */
package com.selnovia.apkdownloader;

class RefreshListener implements com.handmark.pulltorefresh.library.l 
{
	final MainActivity activity;
	
	RefreshListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void a(com.handmark.pulltorefresh.library.e refreshView) 
	{
		if (activity.apps.size() > 0)
		{
			if (activity.currentQuery != null && !activity.searching)
			{
				new SearchTask(activity,activity.currentQuery).execute();
			}
		}
		else
		{
			activity.refreshListView.k();
		}
	}
}
