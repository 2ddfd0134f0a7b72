// Stand-in for the shrunk protobuf runtime: a message type's field accessor table (a plain stand-in).
package com.google.b;

public final class dl
{
}
