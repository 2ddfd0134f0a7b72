// Stand-in for the shrunk protobuf runtime: a builder.
package com.google.b;

public interface ec
{
}
