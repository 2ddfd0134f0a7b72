// Stand-in for the pull-to-refresh library's listener: a is called when a pull asks for a refresh.
package com.handmark.pulltorefresh.library;

public interface l
{
	void a(e refreshView);
}
