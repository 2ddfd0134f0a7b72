// Stand-in for the ads SDK's listener (an ad service is not rebuilt): a() the ad loaded, a(int) it failed.
package com.google.android.gms.ads;

public class a_2
{
	public void a()
	{
	}

	public void a(int errorCode)
	{
	}
}
