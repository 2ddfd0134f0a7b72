// Stand-in for the shrunk protobuf runtime: UTF-8 checks, handed on to protobuf-java.
package com.google.b;

public final class dt
{
	public static boolean a(f bytes)
	{
		return bytes.bytes.isValidUtf8();
	}
}
