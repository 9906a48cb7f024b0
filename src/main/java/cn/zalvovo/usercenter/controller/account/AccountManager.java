/*
 * Keeps the signed-in user for the whole app in one instance created when the class loads, and
 * drives login and registration against the remote API. login and register hash the trimmed
 * password, call onStart on the caller's callback, then pass a LoginCallback or RegisterCallback
 * to ApiRequests. Those callbacks set the package-visible account field and then call updateUser,
 * which stores the user, saves the account name and notifies the single listener. init must run
 * before any request succeeds, because updateUser writes through the preferences that init
 * creates. The isXxxValid methods only check input and show a toast when they reject it.
 */
package cn.zalvovo.usercenter.controller.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.request.util.Md5Util;
import cn.zalvovo.usercenter.net.api.ApiRequests;
import cn.zalvovo.usercenter.net.api.LoginRequest;
import cn.zalvovo.usercenter.net.api.RegisterRequest;

import java.util.regex.Pattern;

/**
 * 用户账号管理。
 *
 */
public final class AccountManager {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares this
     * state.
     */
    private static AccountManager instance = new AccountManager();

    /**
     * Null means logged out; isLoggedIn reads it directly, and a failed login or registration sets
     * it back to null.
     */
    private User user;

    private  AccountListener listener;

    private SharedPreferences preferences;

    /**
     * Package-visible so the two callbacks can set it before calling updateUser; nothing here
     * clears it, so after a failure it still holds the last successful account.
     */
    String account;

    private AccountManager() {
    }

    /**
     * 单例
     */
    public static AccountManager getInstance() {
        return instance;
    }

    void updateUser(User user) {
        this.user = user;
        if (!TextUtils.isEmpty(account)) {
            // commit writes synchronously, and skipping an empty account keeps any name saved
            // earlier; preferences stays null until init has run.
            preferences.edit().putString("account", account).commit();
        }
        if(listener != null) {
            // Also called with null, so the listener learns about failed attempts as well.
            listener.onUserChanged(user);
        }
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences("User_login", Context.MODE_PRIVATE);
    }

    /**
     * 设置登录监听器
     *
     * @param accountListener 监听器
     */
    public void setListener(AccountListener accountListener) {
        this.listener = accountListener;
    }

    /**
     * 发送一个登陆请求
     *
     * @param password 密码
     * @param callback 本次请求的回调
     */
    public void login(String account, String password, LoadingCallback callback) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginType(0);
        loginRequest.setUserAccount(account);
        // Only the MD5 of the trimmed password goes into the request, so " abc123 " and "abc123"
        // give the same hash.
        loginRequest.setUserPassword(Md5Util.md5(password.trim()));
        // onStart fires before the request is sent; the matching onFinish comes from the callback
        // on both success and failure.
        callback.onStart();
        ApiRequests.login(loginRequest, new LoginCallback(this, account, callback));
    }

    /**
     * 发送一个注册请求
     *
     * @param password 密码
     * @param callback 本次请求的回调
     */
    public void register(String account, String nickName, String password, LoadingCallback callback) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setRegType(0);
        registerRequest.setUserAccount(account);
        registerRequest.setUserNickName(nickName);
        registerRequest.setUserPassword(Md5Util.md5(password.trim()));
        callback.onStart();
        ApiRequests.register(registerRequest, new RegisterCallback(this, account, callback));
    }

    /**
     * 检查账户是否有效
     *
     * @param account 需要检查的账户名
     * @return 结果
     */
    public boolean isAccountValid(String account) {
        boolean ret = true;
        if(TextUtils.isEmpty(account)) {
            ToastUtil.showToast(StringRes.invalid_account);
            ret = false;
        } 
        return ret;
    }

    /**
     * 是否已经登陆
     *
     * @return 是否
     */
    public boolean isLoggedIn() {
        return user != null;
    }

    /**
     * 检查昵称是否有效
     *
     * @param nickName 需要检查的nickName
     * @return 结果
     */
    public boolean isNickNameValid(String nickName) {
        boolean ret = true;
        if(TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(StringRes.invalid_nick_name);
            ret = false;
        }
        return ret;
    }

    /**
     * 获取user
     *
     * @return 用户
     */
    public User getUser() {
        return user;
    }

    /**
     * 检查密码是否有效
     *
     * @param password 密码
     * @return 结果
     */
    public boolean isPasswordValid(String password) {
        boolean ret = true;
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(StringRes.invalid_pwd);
            ret = false;
        } else {
            // matches() requires the whole raw string to fit: "abc123" passes, while "abc12" (five
            // characters) and "abc 123" (a space) both fail.
            String regular = "[a-zA-Z0-9]{6,20}$";
            Pattern pattern = Pattern.compile(regular);
            if(!pattern.matcher(password).matches()) {
                ToastUtil.showToast(StringRes.invalid_pwd);
                ret = false;
            }
        }
        return ret;
    }

    public String getSavedAccount() {
        // Returns an empty string when nothing has been saved yet, and also when init was never
        // called.
        if(preferences != null) {
            return preferences.getString("account", "");
        } else {
            return "";
        }
    }
}
