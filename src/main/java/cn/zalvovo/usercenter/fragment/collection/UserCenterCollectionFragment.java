/*
 * Title and tab page for the user's collections. After the view is inflated, onViewCreated builds
 * a pager tab group with three tabs: news, pictures and videos. Each tab is given as a fragment
 * class with no arguments, and the tab group creates the instances. The title comes from the
 * localized collection string.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;
import cn.valberex.views.tabs.FragmentPagerTabGroup;

public class UserCenterCollectionFragment extends UserCenterAbsFragment {
    private FragmentPagerTabGroup tabGroup;

    @Override
    protected TitleConfig createTitleConfig(Context context) {
        // This page passes 3 as the TitleConfig integer, while UserCenterOutsideCollection passes
        // 2 with the same title string.
        return new TitleConfig(context.getString(StringRes.fun_my_collection), 3);
    }

    void initTabs(View view) {
        tabGroup = (FragmentPagerTabGroup) view.findViewById(IdRes.main_tabgroup);
        tabGroup.setup(1);

        // The focus drawable is loaded through getResources, so this must run while the fragment
        // is attached, which holds during onViewCreated.
        tabGroup.getTabWidgetBar().setAnimDrawable(getResources().getDrawable(DrawableRes.icon_tag_focus),
                true);

        // Tabs are registered in this order under tag strings, with null for each fragment's
        // arguments.
        tabGroup.addTab("news", NewsFragment.class, null);
        tabGroup.addTab("pics", PicsFragment.class, null);
        tabGroup.addTab("videos", VideosFragment.class, null);
        tabGroup.setPagerOffscreenPageLimit(1);
        tabGroup.setCurrentTab(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_collection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are built here rather than in onCreateView because they need the tab group found in
        // the inflated view.
        initTabs(view);
    }
}
