/*
 * Search result whose getResults casts the parsed data to a list of Cartoon items.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.net.ApiResponse;

import java.util.List;

public class SearchResponse extends ApiResponse<Cartoon> {
    public List<Cartoon> getResults() {
        return (List<Cartoon>)parsedData;
    }
}
