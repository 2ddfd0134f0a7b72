// Stand-in for the shrunk protobuf runtime: the base of generated messages. Its unknown-field set is protobuf-java's.
package com.google.b;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public abstract class dc
    implements dz
{
	private final UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

	protected dc()
	{
	}

	protected dc(ea builder)
	{
	}

	protected abstract ea b(dg parent);

	protected abstract dl c_();

	/** The fields read that the message's type does not name. */
	public final dz f_()
	{
		return new dz()
		{
			@Override
			public boolean G()
			{
				return true;
			}

			@Override
			public int H()
			{
				return unknownFields.getSerializedSize();
			}

			@Override
			public void a(h output) throws IOException
			{
				unknownFields.writeTo(output.output);
			}
		};
	}
}
