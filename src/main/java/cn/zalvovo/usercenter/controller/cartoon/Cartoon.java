/*
 * One cartoon entry parsed from JSON. cartoon_id becomes the int id and img_url the image address,
 * and all four fields have read-only getters.
 */
package cn.zalvovo.usercenter.controller.cartoon;

import cn.zalvovo.usercenter.net.JsonField;

/**
 * 单个动漫的实体类
 *
 */
public class Cartoon {

    @JsonField(value = "cartoon_id")
    private int id;

    @JsonField(value = "name")
    private String name;

    @JsonField(value = "img_url")
    private String imageUrl;

    @JsonField(value = "introduction")
    private String introduction;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

}
