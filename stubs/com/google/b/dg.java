// Stand-in for the shrunk protobuf runtime: the parent that a nested builder belongs to.
package com.google.b;

public interface dg
{
}
