/*
 * Layout resource ids passed to setContentView and to LayoutInflater.inflate.
 */
package cn.privaren.pagerlib;

public final class LayoutIds {
    public static final int activity_recycle = 2130968602;
    public static final int layout_string_page = 2130968682;
}
