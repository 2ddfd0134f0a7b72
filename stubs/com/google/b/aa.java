// Stand-in for the shrunk protobuf runtime: the options message, with no field set.
package com.google.b;

import java.io.IOException;

public final class aa
    implements dz
{
	private static final aa defaultInstance = new aa();

	public static aa a()
	{
		return defaultInstance;
	}

	@Override
	public boolean G()
	{
		return true;
	}

	@Override
	public int H()
	{
		return 0;
	}

	@Override
	public void a(h output) throws IOException
	{
	}
}
