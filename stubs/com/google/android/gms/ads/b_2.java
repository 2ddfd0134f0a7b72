// Stand-in for the ads SDK's ad request: the test devices that it names.
package com.google.android.gms.ads;

import java.util.List;

public final class b_2
{
	/** The emulator's test device id. */
	public static final String a = "EMULATOR";
	final List testDevices;

	b_2(List testDevices)
	{
		this.testDevices = testDevices;
	}
}
