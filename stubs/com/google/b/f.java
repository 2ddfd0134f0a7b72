// Stand-in for the shrunk protobuf runtime: an immutable byte string, handed on to protobuf-java's ByteString.
package com.google.b;

import com.google.protobuf.ByteString;

public final class f
{
	final ByteString bytes;

	private f(ByteString bytes)
	{
		this.bytes = bytes;
	}

	public static f a(String text)
	{
		return new f(ByteString.copyFromUtf8(text));
	}

	/** The bytes decoded as UTF-8. */
	public String c()
	{
		return bytes.toStringUtf8();
	}
}
