package cn.valberex.model;

import java.util.List;

import org.aurora.library.c.a;

public class DateListInfo {
    /**
     * Each date entry is a TextInfo holding only content.
     */
    @a(a = "date")
    public List<TextInfo> dates;

    @a(a = "count")
    public int count;
}
