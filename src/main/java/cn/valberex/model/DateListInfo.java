package cn.valberex.model;

import java.util.List;

import org.aurora.library.annotation.JsonKey;

public class DateListInfo {
    /**
     * The comments of the page, each a TextInfo holding only content (under the key "date").
     */
    @JsonKey(name = "date")
    public List<TextInfo> comments;

    @JsonKey(name = "count")
    public int count;
}
