/*
 * Singleton that connects a host's UserCenterBinder to the user center. bind hands the binder's
 * Context to the request, account, toast and collection-database initializers, and getFragment
 * builds one UserCenterFragment lazily. NavigationManager callbacks reach the binder:
 * onBeforeNavigate as resumeUserCenter and onRootReached as pauseUserCenter. bind must come before
 * getFragment.
 */
package cn.zalvovo.usercenter;

import android.app.Fragment;

import cn.zalvovo.usercenter.controller.account.AccountManager;
import cn.zalvovo.usercenter.controller.collection.CollectionController;
import cn.zalvovo.usercenter.controller.navi.NavigationListener;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.request.RequestManager;
import cn.zalvovo.usercenter.download.ToastUtil;

public final class UserCenterManager implements NavigationListener {

    /**
     * Built eagerly at class initialization, so the constructor registers this instance with
     * NavigationManager once, before any bind call is possible.
     */
    private static UserCenterManager instance = new UserCenterManager();

    private UserCenterBinder binder;

    private Fragment fragment;

    private UserCenterManager() {
        NavigationManager.getInstance().setNavigationListener(this);
    }

    public static UserCenterManager getInstance() {
        return instance;
    }

    public void bind(UserCenterBinder binder) {
        this.binder = binder;
        RequestManager.getInstance().init(binder.getContext());
        AccountManager.getInstance().init(binder.getContext());
        ToastUtil.init(binder.getContext());
        CollectionController.initDatabase(binder.getContext());

    }

    public void unbind() {
        binder = null;
    }

    public Fragment getFragment() throws NullPointerException {
        if (binder == null) {
            throw new NullPointerException("call init method at first and the binder should not be null");
        }
        // Cached for the singleton's lifetime; unbind leaves it set, so after rebinding the same
        // fragment is returned.
        if (fragment == null) {
            fragment = UserCenterFragment.newInstance();
        }
        return fragment;
    }


    @Override
    public void onBeforeNavigate() {
        // While unbound, navigation events are ignored.
        if (binder != null) {
            binder.resumeUserCenter();
        }
    }

    @Override
    public void onRootReached() {
        if (binder != null) {
            binder.pauseUserCenter();
        }
    }
}
