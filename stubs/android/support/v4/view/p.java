// Stand-in for the shrunk support library's menu-item helper.
package android.support.v4.view;

import android.view.MenuItem;
import android.view.View;

public final class p
{
	public static View a(MenuItem item)
	{
		return item.getActionView();
	}
}
