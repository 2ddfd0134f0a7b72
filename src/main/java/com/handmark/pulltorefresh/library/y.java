/*
 * Holds two int constants, one for the horizontal header name and one for the vertical one.
 */
package com.handmark.pulltorefresh.library;

public final class y
{

    public y()
    {
    }

    public static final int pull_to_refresh_header_horizontal = 0x7f03001b;
    public static final int pull_to_refresh_header_vertical = 0x7f03001c;
}
