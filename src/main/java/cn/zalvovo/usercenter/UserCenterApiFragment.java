/*
 * Shows a user center screen that inflates its own layout and gives the navigation title the fixed
 * text "Api Text".
 */
package cn.zalvovo.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

public class UserCenterApiFragment extends UserCenterAbsFragment {


    @Override
    protected TitleConfig createTitleConfig(Context context) {
        return new TitleConfig("Api Text");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, since the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_user_center_api, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
