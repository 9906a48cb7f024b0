package cn.zalvovo.usercenter.controller.account;

/**
 * 登录用户变化的Listener。
 *
 */
public interface AccountListener {

    /**
     * user 改变时，被调用
     */
    void onUserChanged(User user);

}
