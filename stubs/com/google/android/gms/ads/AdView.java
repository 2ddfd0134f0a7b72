// Stand-in for the ads SDK's banner view (an ad service is not rebuilt): a plain grey banner-sized
// view whose loaded request is reported to its listener as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View
{
	private String adUnitId;
	private a_2 listener;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdSize(e_2 size)
	{
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int)(size.width * density));
		setMinimumHeight((int)(size.height * density));
	}

	public void setAdListener(a_2 listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	public void a(b_2 request)
	{
		if (listener != null)
			listener.a();
	}
}
