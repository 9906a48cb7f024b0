/*
 * Parameters for a paged tag listing, sent as action 2001 with the JSON keys tag_id, offset and
 * size.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class TagListRequest extends ApiRequestParams {
    @JsonField(value = "tag_id")
    private int tagId;

    @JsonField(value = "offset")
    private int offset;

    /**
     * Page size is always sent as 10, because no setter changes it.
     */
    @JsonField(value = "size")
    private int size = 10;

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected int getAction() {
        return 2001;
    }
}
