/*
 * Response whose getItems casts the parsed data, without a check, to a list of Category items.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.controller.cartoon.Category;
import cn.zalvovo.usercenter.net.ApiResponse;

import java.util.List;

public class ItemListResponse extends ApiResponse<Category> {
    public List<Category> getItems() {
        return (List<Category>)parsedData;
    }
}
