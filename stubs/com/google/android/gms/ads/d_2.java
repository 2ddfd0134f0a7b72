// Stand-in for the ads SDK's request builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class d_2
{
	private final List testDevices = new ArrayList();

	public d_2 b(String deviceId)
	{
		testDevices.add(deviceId);
		return this;
	}

	public b_2 a()
	{
		return new b_2(testDevices);
	}
}
