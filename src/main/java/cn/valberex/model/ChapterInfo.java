/*
 * Holds a chapter parsed from JSON. The segments field has no key and is filled by ChapterCallback
 * from content.
 */
package cn.valberex.model;

import java.util.List;

import org.aurora.library.annotation.JsonKey;

public class ChapterInfo {
    @JsonKey(name = "section_id")
    public int sectionId;

    @JsonKey(name = "cartoon_name")
    public String cartoonName;

    @JsonKey(name = "content")
    public String content;

    public List<ChapterSegment> segments;
}
