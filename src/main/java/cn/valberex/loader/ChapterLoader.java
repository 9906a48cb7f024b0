/*
 * Requests one chapter, and through ChapterCallback splits its comma-separated content into
 * segments tagged with the section id.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.RequestApi;
import cn.valberex.model.ChapterInfo;
import cn.valberex.model.ChapterSegment;

import java.util.ArrayList;
import java.util.List;

public class ChapterLoader {
    public static void loadChapter(Context context, int cartoonId, int sectionId, LoadCallback<ChapterInfo> callback) {
        RequestApi.queryChapter(context, cartoonId, sectionId, new ChapterCallback(callback));
    }

    static List<ChapterSegment> buildSegments(ChapterInfo data) {
        List<ChapterSegment> segments = new ArrayList<ChapterSegment>();
        // Each comma-separated piece becomes one segment, so "a,b" gives two. String.split drops
        // trailing empty pieces, so "a,b," also gives two.
        for (String segment : data.content.split(",")) {
            segments.add(new ChapterSegment(segment, data.sectionId));
        }

        return segments;
    }
}
