/*
 * Settings screen. It inflates the settings layout, then attaches one click listener each to the
 * about-us, check-update and feedback rows, passing itself to each. Its title config uses the
 * setting title string and the number 2, while the other screens shown here pass 1.
 */
package cn.zalvovo.usercenter.fragment.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

/**
 * 设置界面
 */
public class UserCenterSettingFragment extends UserCenterAbsFragment{

    @Override
    protected TitleConfig createTitleConfig(Context context) {
        return new TitleConfig(context.getString(StringRes.fragment_setting_title)
                ,2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_setting,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each chained call needs the id to be present in the settings layout. If findViewById
        // found nothing, setOnClickListener would be called on null and throw.
        view.findViewById(IdRes.setting_about_us).setOnClickListener(new AboutUsClickListener(this));
        view.findViewById(IdRes.setting_check_update).setOnClickListener(new CheckUpdateClickListener(this));
        view.findViewById(IdRes.setting_feed_back).setOnClickListener(new FeedBackClickListener(this));
    }

}
