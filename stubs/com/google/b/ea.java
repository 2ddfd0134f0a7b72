// Stand-in for the shrunk protobuf runtime: a builder for a message's type.
package com.google.b;

public interface ea extends ec
{
}
