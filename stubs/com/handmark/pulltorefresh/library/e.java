// Stand-in for the pull-to-refresh library's base view. It wraps the refreshable view and draws no
// header. In PULL_FROM_END a drag up made while the content is at its end calls the listener once,
// until k() ends the refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class e extends FrameLayout
{
	private final View refreshableView;
	private i mode = i.PULL_FROM_START;
	private l listener;
	private boolean refreshing;
	private float downY;

	protected e(Context context, AttributeSet attrs, View refreshableView)
	{
		super(context, attrs);
		this.refreshableView = refreshableView;
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Whether the content is scrolled to its end. */
	protected abstract boolean isAtEnd();

	public final View getRefreshableView()
	{
		return refreshableView;
	}

	public final void setMode(i mode)
	{
		this.mode = mode;
	}

	public final void setOnRefreshListener(l listener)
	{
		this.listener = listener;
	}

	/** Ends the refresh, so that the next pull calls the listener again. */
	public final void k()
	{
		refreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			downY = event.getY();
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mode == i.PULL_FROM_END && !refreshing
				&& downY - event.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop() && isAtEnd())
		{
			refreshing = true;
			if (listener != null)
				listener.a(this);
		}
		return super.dispatchTouchEvent(event);
	}
}
