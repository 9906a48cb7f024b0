/*
 * About-us screen pushed by AboutUsClickListener. It builds its title config from the about-us
 * title string and the number 1, and inflates a layout without wiring any views.
 */
package cn.zalvovo.usercenter.fragment.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

public class UserCenterAboutUsFragment extends UserCenterAbsFragment{
    @Override
    protected TitleConfig createTitleConfig(Context context) {
        return new TitleConfig(
                context.getString(StringRes.fragment_about_us_title),
                1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(LayoutRes.fragment_user_center_about_us, container, false);
    }
}
