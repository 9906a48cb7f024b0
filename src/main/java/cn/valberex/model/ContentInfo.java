package cn.valberex.model;

import org.aurora.library.c.a;

public class ContentInfo {
    @a(a = "content")
    public String content;
}
