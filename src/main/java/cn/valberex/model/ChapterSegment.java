/*
 * Holds one comma-separated piece of a chapter's content with its section id, both fixed at
 * construction; the constructor takes content first.
 */
package cn.valberex.model;

public class ChapterSegment {
    private int sectionId;
    private String content;

    public ChapterSegment(String content, int sectionId) {
        this.sectionId = sectionId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getSectionId() {
        return sectionId;
    }
}
