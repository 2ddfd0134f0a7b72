// Stand-in for the shrunk protobuf runtime: a message that checks, sizes and writes itself.
package com.google.b;

import java.io.IOException;

public interface dz
{
	boolean G();

	int H();

	void a(h output) throws IOException;
}
