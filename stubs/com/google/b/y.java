// Stand-in for the shrunk protobuf runtime: x's builder.
package com.google.b;

public final class y
    implements ea
{
	private int bits;
	private String name = "";
	private int number;
	private aa options = aa.a();

	private y()
	{
	}

	/** A builder nested in a parent's; nothing here reports back to the parent. */
	y(dg parent)
	{
	}

	static y o()
	{
		return new y();
	}

	/** Takes the fields that the prototype has set. */
	public y a(x prototype)
	{
		if (prototype.f())
			a(prototype.g());
		if (prototype.h())
			a(prototype.i());
		if (prototype.j())
			a(prototype.k());
		return this;
	}

	public y a(String name)
	{
		this.name = name;
		bits |= 1;
		return this;
	}

	public y a(int number)
	{
		this.number = number;
		bits |= 2;
		return this;
	}

	public y a(aa options)
	{
		this.options = options;
		bits |= 4;
		return this;
	}

	public x b()
	{
		x message = new x(this);
		message.d = name;
		message.e = number;
		message.f_2 = options;
		message.c = bits;
		return message;
	}
}
