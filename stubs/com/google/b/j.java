// Stand-in for the shrunk protobuf runtime: the descriptor tables of x's file (plain stand-ins).
package com.google.b;

public final class j
{
	static final cd m = new cd();
	static final dl n = new dl();
}
