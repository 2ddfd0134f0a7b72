// Stand-in for the pull-to-refresh library's mode: which end of the content a pull starts from.
package com.handmark.pulltorefresh.library;

public enum i
{
	PULL_FROM_START,
	PULL_FROM_END
}
