/*
 * Holds one rank list entry parsed from JSON by its JsonKey names. Rows with is_ad set to 1 are ad
 * slots, which AdInsertCallback fills with a new instance carrying only isAd and the SDK detail.
 */
package cn.valberex.model;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.io.Serializable;
import java.util.List;

import org.aurora.library.annotation.JsonKey;

public class CartoonInfo implements Serializable {
    @JsonKey(name = "cartoon_id")
    public int cartoonId;

    @JsonKey(name = "name")
    public String name;

    @JsonKey(name = "author")
    public String author;

    @JsonKey(name = "popularity")
    public int popularity;

    @JsonKey(name = "update_time")
    public String updateTime;

    @JsonKey(name = "type_name")
    public String typeName;

    @JsonKey(name = "introduction")
    public String introduction;

    @JsonKey(name = "img_url")
    public String imgUrl;

    @JsonKey(name = "cartoon_list")
    public List<ChapterInfo> chapters;

    /**
     * A value of 1 marks an ad slot; RankLoader checks only for 1.
     */
    @JsonKey(name = "is_ad")
    public int isAd;

    /**
     * Has no JSON key and is set only on ad rows built by AdInsertCallback.
     */
    public LostipCustomDetail detail;
}
