/*
 * Signed-in user built from a login or registration response; the nickname comes from the JSON key
 * user_nick_name.
 */
package cn.zalvovo.usercenter.controller.account;

import cn.zalvovo.usercenter.net.JsonField;

/**
 * 账号的登录用户
 *
 *
 */
public class User {
    @JsonField(value = "user_nick_name")
    private String nickName;

    /**
     * @return nickname
     */
    public String getNickName() {
        return nickName;
    }
}
