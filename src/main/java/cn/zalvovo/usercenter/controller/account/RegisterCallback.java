/*
 * Handles the result of one registration request from AccountManager.register, the same way the
 * login flow works. A successful registration signs the user in at once: it sets the account on
 * the manager, then updateUser stores the returned user, saves the account and notifies the
 * listener. On failure it shows the server message if there is one, clears the user and still
 * calls onFinish.
 */
package cn.zalvovo.usercenter.controller.account;

import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.RegisterResponse;

class RegisterCallback extends ResultCallback<RegisterResponse> {
    final AccountManager manager;
    final String account;
    final LoadingCallback callback;

    RegisterCallback(AccountManager manager, String account, LoadingCallback callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(RegisterResponse response) {
        ToastUtil.showToast(StringRes.reg_success);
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
