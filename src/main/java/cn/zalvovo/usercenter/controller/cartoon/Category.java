/*
 * Category entry whose only field, name, is read from the JSON key name.
 */
package cn.zalvovo.usercenter.controller.cartoon;

import cn.zalvovo.usercenter.net.JsonField;

/**
 * 动漫的分类
 *
 */
public class Category {
    @JsonField(value = "name")
    private String name;

    public String getName() {
        return name;
    }
}
