/*
 * Sends the cartoon API requests and opens the search screens for the host app. Each request
 * method builds a request object with the app id and passes it, together with serverUrl and the
 * caller's ResultCallback, to ApiRequests; results arrive only through that callback. The fragment
 * methods remember the last non-null FragmentManager they were given, and popBackStack uses that
 * stored one. Nothing is shown until some manager has been supplied. Set the listener before
 * calling showOutsideSearch, because it is copied into each new fragment when that fragment is
 * created.
 */
package cn.zalvovo.usercenter.controller.cartoon;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import cn.zalvovo.usercenter.fragment.search2.OutsideSearchFragment;
import cn.zalvovo.usercenter.fragment.search2.SearchResultFragment;
import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.api.ApiRequests;
import cn.zalvovo.usercenter.net.api.AppInfoRequest;
import cn.zalvovo.usercenter.net.api.AppStatRequest;
import cn.zalvovo.usercenter.net.api.ItemListResponse;
import cn.zalvovo.usercenter.net.api.RecordListResponse;
import cn.zalvovo.usercenter.net.api.SearchRequest;
import cn.zalvovo.usercenter.net.api.SearchResponse;

/**
 * 漫画service
 *
 */
public class CartoonService {

    /**
     * 单例
     */
    private static CartoonService instance = new CartoonService();

    /**
     * Last manager passed to setFragmentManager or to a show method; a null argument to a show
     * method never overwrites it.
     */
    private FragmentManager fragmentManager;

    /**
     * 请求的baseurl
     */
    public String serverUrl = "http://server.cartoon.example/";

    /**
     * 动漫的listener
     */
    private CartoonCallback listener;

    /**
     * cartoon的instance
     *
     * @return CartoonService
     */
    public static CartoonService getInstance() {
        return instance;
    }

    /**
     * 发送搜索请求
     *
     * @param count 需要请求的数量
     * @param limit 支持请求的最大数量
     * @param searchName 搜索的动漫名称
     * @param callback 请求的回调
     */
    public void requestSearch(int count, int limit, String searchName,
            ResultCallback<SearchResponse> callback) {
        // An empty name sends nothing and the callback is never called, so callers must not wait
        // on it.
        if(!TextUtils.isEmpty(searchName)) {
            SearchRequest request = new SearchRequest();
            request.setAppId("YOUR_APP_ID");
            request.setCount(count);
            request.setLimit(limit);
            request.setSearchName(searchName);
            ApiRequests.search(serverUrl, request, callback);
        }

    }

    /**
     * 显示搜索的内容
     */
    public void showSearchFragment(int containerId, FragmentManager fragmentManager) {
        if(fragmentManager != null) {
            this.fragmentManager = fragmentManager;
        }

        if(this.fragmentManager != null) {
            OutsideSearchFragment searchFragment =
                    (OutsideSearchFragment) this.fragmentManager.findFragmentByTag("OutsideSearchFragment");
            // The lookup by tag lets a second call reuse the same instance; if that instance is
            // already attached, the method returns instead of adding a duplicate.
            if(searchFragment == null) {
                searchFragment = new OutsideSearchFragment();
            } else if(searchFragment.isAdded()) {
                // 已经显示
                return;
            }
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.add(containerId, searchFragment, "OutsideSearchFragment");
            // Adding to the back stack is what lets popBackStack or the back key remove this
            // screen again.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // but the change can then be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * 显示搜索的内容
     *
     * @param containerId fragment的容器
     */
    public void showOutsideSearch(int containerId, FragmentManager fragmentManager, String keyword) {
        if(fragmentManager != null) {
            this.fragmentManager = fragmentManager;
        }

        if(this.fragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putString("outside_search_bundle", keyword);
            // A new fragment with no tag is created on every call, so repeated calls stack several
            // result screens, and each one needs its own back step.
            SearchResultFragment searchFragment = new SearchResultFragment();
            // The current listener is copied here; a later setListener does not reach fragments
            // already shown.
            searchFragment.setListener(listener);
            searchFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.add(containerId, searchFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * 设置fragmentManager
     *
     * @param fragmentManager fragmentManager
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 请求首页url
     *
     * @param callback 请求的回调
     */
    public void requestHome(ResultCallback<ItemListResponse> callback) {
        AppInfoRequest request = new AppInfoRequest();
        request.setAppId("YOUR_APP_ID");
        ApiRequests.fetchAppInfo(serverUrl, request, callback);
    }

    /**
     * 设置url
     *
     * @param url serverUrl
     */
    public void setServerUrl(String url) {
        this.serverUrl = url;
    }

    /**
     * 设置搜索的监听器
     */
    public void setListener(CartoonCallback listener) {
        this.listener = listener;
    }

    /**
     * back 到上一层fragment
     */
    public void popBackStack() {
        if(fragmentManager != null) {
            // Pops the most recent entry added by either show method; FragmentManager runs this
            // pop asynchronously.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Works like requestHome, but sends an AppStatRequest and expects a RecordListResponse.
     */
    public void requestRecommend(ResultCallback<RecordListResponse> callback) {
        AppStatRequest request = new AppStatRequest();
        request.setAppId("YOUR_APP_ID");
        ApiRequests.fetchAppStat(serverUrl, request, callback);
    }
}
