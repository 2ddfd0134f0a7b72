// Stand-in for the shrunk protobuf runtime: the wire-format writer and its size rules, handed on to protobuf-java's CodedOutputStream.
package com.google.b;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class h
{
	final CodedOutputStream output;

	public h(CodedOutputStream output)
	{
		this.output = output;
	}

	public static int c(int field, f value)
	{
		return CodedOutputStream.computeBytesSize(field, value.bytes);
	}

	public static int e(int field, int value)
	{
		return CodedOutputStream.computeInt32Size(field, value);
	}

	public static int e(int field, dz message)
	{
		int size = message.H();
		return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
	}

	public void a(int field, f value) throws IOException
	{
		output.writeBytes(field, value.bytes);
	}

	public void a(int field, int value) throws IOException
	{
		output.writeInt32(field, value);
	}

	public void b(int field, dz message) throws IOException
	{
		output.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
		output.writeUInt32NoTag(message.H());
		message.a(this);
	}
}
