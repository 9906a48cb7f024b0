package cn.valberex.model;

import org.aurora.library.c.a;

public class SwitchInfo {
    @a(a = "size")
    public int size;

    @a(a = "is_show")
    public int showFlag;
}
