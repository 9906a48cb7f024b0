package cn.valberex.model;

import org.aurora.library.c.a;

public class TextInfo {
    @a(a = "content")
    public String content;
}
