/*
 * Holds five named int constants from default_ptr_flip to indicator_bg_top; it has no state or
 * logic.
 */
package com.handmark.pulltorefresh.library;

public final class w
{

    public w()
    {
    }

    public static final int default_ptr_flip = 0x7f020070;
    public static final int default_ptr_rotate = 0x7f020071;
    public static final int indicator_arrow = 0x7f020086;
    public static final int indicator_bg_bottom = 0x7f020087;
    public static final int indicator_bg_top = 0x7f020088;
}
