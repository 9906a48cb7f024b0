/*
 * Registration parameters sent as action 1001. The register type, account, nickname and password
 * are sent under reg_type, user_account, user_nick_name and user_pwd. ApiRequests.register queues
 * them through the unique-add path.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class RegisterRequest extends ApiRequestParams {
    @Override
    protected int getAction() {
        return 1001;
    }

    /**
     * Stays 0 unless setRegType is called before the request is sent.
     */
    @JsonField(value = "reg_type")
    private int regType;

    @JsonField(value = "user_account")
    private String userAccount;

    @JsonField(value = "user_nick_name")
    private String userNickName;

    @JsonField(value = "user_pwd")
    private String userPassword;

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

}
