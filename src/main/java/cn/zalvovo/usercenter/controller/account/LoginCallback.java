/*
 * Receives the result of one login request from AccountManager.login and holds the typed account
 * name and the caller's LoadingCallback until the response arrives. On success it sets the account
 * on the manager before updateUser, so the name gets saved. On either outcome it ends with
 * onFinish, which closes the onStart that login made.
 */
package cn.zalvovo.usercenter.controller.account;

import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.LoginResponse;

class LoginCallback extends ResultCallback<LoginResponse> {
    final AccountManager manager;
    final String account;
    final LoadingCallback  callback;

    LoginCallback(AccountManager manager, String account, LoadingCallback callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(LoginResponse response) {
        ToastUtil.showToast(StringRes.login_success);
        manager.account = this.account;
        manager.updateUser(response.getResult());
        callback.onFinish();
    }

    @Override
    protected void onFailure(ResultCode resultCode, String message) {
        if(message != null) {
            ToastUtil.showToast(message);
        }
        manager.updateUser(null);
        callback.onFinish();
    }
}
