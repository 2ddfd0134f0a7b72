/*
 * Holds seventeen named int constants and no logic. All seventeen values differ, so each value
 * maps back to exactly one name.
 */
package com.handmark.pulltorefresh.library;

public final class x
{

    public x()
    {
    }

    public static final int both = 0x7f050003;
    public static final int disabled = 0x7f050000;
    public static final int fl_inner = 0x7f050066;
    public static final int flip = 0x7f050008;
    public static final int gridview = 0x7f050009;
    public static final int manualOnly = 0x7f050004;
    public static final int pullDownFromTop = 0x7f050005;
    public static final int pullFromEnd = 0x7f050002;
    public static final int pullFromStart = 0x7f050001;
    public static final int pullUpFromBottom = 0x7f050006;
    public static final int pull_to_refresh_image = 0x7f050067;
    public static final int pull_to_refresh_progress = 0x7f050068;
    /**
     * Values do not follow declaration order: sub_text is declared before text but has the larger
     * value.
     */
    public static final int pull_to_refresh_sub_text = 0x7f05006a;
    public static final int pull_to_refresh_text = 0x7f050069;
    public static final int rotate = 0x7f050007;
    public static final int scrollview = 0x7f05000b;
    public static final int webview = 0x7f05000a;
}
