// Stand-in for the pull-to-refresh library's list: a ListView inside an e.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends e
{
	public PullToRefreshListView(Context context, AttributeSet attrs)
	{
		super(context, attrs, new ListView(context));
	}

	public final void setEmptyView(View emptyView)
	{
		((ListView)getRefreshableView()).setEmptyView(emptyView);
	}

	@Override
	protected boolean isAtEnd()
	{
		ListView list = (ListView)getRefreshableView();
		int last = list.getChildCount() - 1;
		return list.getLastVisiblePosition() >= list.getCount() - 1
				&& (last < 0 || list.getChildAt(last).getBottom() <= list.getHeight() - list.getPaddingBottom());
	}
}
