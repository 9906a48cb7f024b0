/*
 * Login parameters sent as action 1002, the same action code that AppInfoRequest returns. The
 * login type, account and password are sent under the JSON keys login_type, user_account and
 * user_pwd.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class LoginRequest extends ApiRequestParams {
    @Override
    protected int getAction() {
        return 1002;
    }

    /**
     * Stays 0 unless setLoginType is called.
     */
    @JsonField(value = "login_type")
    private int loginType;

    @JsonField(value = "user_account")
    private String userAccount;

    @JsonField(value = "user_pwd")
    private String userPassword;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

}
