// Stand-in for the shrunk protobuf runtime: x's message interface, with its builders and default instance.
package com.google.b;

public interface z extends dz
{
	ec L();

	dz M();

	ea N();
}
