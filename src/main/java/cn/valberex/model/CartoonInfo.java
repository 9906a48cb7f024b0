package cn.valberex.model;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.io.Serializable;
import java.util.List;

import org.aurora.library.c.a;

public class CartoonInfo implements Serializable {
    @a(a = "cartoon_id")
    public int cartoonId;

    @a(a = "name")
    public String name;

    @a(a = "author")
    public String author;

    @a(a = "popularity")
    public int popularity;

    @a(a = "update_time")
    public String updateTime;

    @a(a = "type_name")
    public String typeName;

    @a(a = "introduction")
    public String introduction;

    @a(a = "img_url")
    public String imgUrl;

    @a(a = "cartoon_list")
    public List<ChapterInfo> chapters;

    /**
     * A value of 1 marks an ad entry. RankLoader removes these entries and AdInsertCallback
     * rebuilds them.
     */
    @a(a = "is_ad")
    public int isAd;

    /**
     * Not annotated. It is set only on ad entries built by AdInsertCallback.
     */
    public LostipCustomDetail detail;
}
