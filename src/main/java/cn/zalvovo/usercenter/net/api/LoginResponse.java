/*
 * Login result whose getResult casts the parsed data to a single User.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.controller.account.User;
import cn.zalvovo.usercenter.net.ApiResponse;

public class LoginResponse extends ApiResponse<User> {
    public User getResult() {
        return (User)parsedData;
    }
}
