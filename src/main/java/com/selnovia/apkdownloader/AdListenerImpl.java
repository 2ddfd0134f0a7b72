/*
 * Shows the activity's ad container when a() is called and hides it when a(int) receives an error
 * code, then passes each call to the base class.
 */
package com.selnovia.apkdownloader;

import android.view.View;

import com.google.android.gms.ads.a_2;

class AdListenerImpl extends a_2 
{
	final MainActivity activity;
	
	AdListenerImpl(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void a() 
	{
		activity.adContainer.setVisibility(View.VISIBLE);
		super.a();
	}
	
	@Override
	public void a(int errorCode) 
	{
		activity.adContainer.setVisibility(View.GONE);
		super.a(errorCode);
	}
}
