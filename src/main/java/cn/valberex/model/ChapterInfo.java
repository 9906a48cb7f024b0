package cn.valberex.model;

import java.util.List;

import org.aurora.library.c.a;

public class ChapterInfo {
    @a(a = "section_id")
    public int sectionId;

    @a(a = "cartoon_name")
    public String cartoonName;

    @a(a = "content")
    public String content;

    /**
     * Not annotated. ChapterCallback fills it from content.
     */
    public List<ChapterSegment> segments;
}
