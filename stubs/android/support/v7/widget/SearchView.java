// Stand-in for the shrunk support library's SearchView: the framework's, handing its query events to an o.
package android.support.v7.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView
{
	public SearchView(Context context)
	{
		super(context);
	}

	public void setOnQueryTextListener(final o listener)
	{
		super.setOnQueryTextListener(new OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(String query)
			{
				return listener.a(query);
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				return listener.b(newText);
			}
		});
	}
}
