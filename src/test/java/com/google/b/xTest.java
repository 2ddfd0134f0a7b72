/*
 * Checks the protobuf message x against protobuf-java. Each message is written through h into a
 * CodedOutputStream, and the bytes must equal EnumValueDescriptorProto's encoding of the same
 * name, number and options. H() must equal the count of bytes written.
 */
package com.google.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class xTest
{
	private static byte[] write(x message) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream output = CodedOutputStream.newInstance(bytes);
		message.a(new h(output));
		// CodedOutputStream buffers its bytes, so it is flushed before the stream's size is
		// compared.
		output.flush();
		assertEquals(bytes.size(), message.H());
		return bytes.toByteArray();
	}

	@Test
	public void writesWhatProtobufJavaWrites() throws IOException
	{
		x message = x.l().a("ÉTÉ").a(7).b();
		assertTrue(message.f() && message.h() && !message.j() && message.G());
		assertEquals(7, message.i());
		// As UTF-8, ÉTÉ is five bytes. The expected bytes are a 1-byte tag, a 1-byte length, the 5
		// name bytes, a 1-byte tag and the varint 7 in 1 byte: nine bytes in all.
		assertArrayEquals(EnumValueDescriptorProto.newBuilder().setName("ÉTÉ").setNumber(7).build().toByteArray(), write(message));
		// The name is read back after writing turned it into bytes.
		assertEquals("ÉTÉ", message.g());

		x withOptions = x.a(message).a(-1).a(aa.a()).b();
		assertTrue(withOptions.j() && withOptions.G());
		assertEquals("ÉTÉ", withOptions.g());
		// A negative int32 is written as a sign-extended ten-byte varint, so H() must count 11
		// bytes for this field.
		assertEquals(-1, withOptions.i());
		assertArrayEquals(EnumValueDescriptorProto.newBuilder().setName("ÉTÉ").setNumber(-1)
				.setOptions(EnumValueOptions.getDefaultInstance()).build().toByteArray(), write(withOptions));
	}

	@Test
	public void defaultInstanceWritesNothing() throws IOException
	{
		assertFalse(x.a().f() || x.a().h() || x.a().j());
		// With no field set, the message writes zero bytes and H() must be 0.
		assertEquals(0, write(x.a()).length);
	}
}
