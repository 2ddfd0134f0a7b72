// Stand-in for the shrunk protobuf runtime: a message type's descriptor (a plain stand-in).
package com.google.b;

public final class cd
{
}
