package cn.valberex.model;

import java.util.List;

import org.aurora.library.annotation.JsonKey;

public class DateListInfo {
    /**
     * Each date entry is a TextInfo holding only content.
     */
    @JsonKey(name = "date")
    public List<TextInfo> dates;

    @JsonKey(name = "count")
    public int count;
}
