/*
 * Hosts the home screen's three tab pages and wires the shared user center singletons to this
 * fragment. On the first view creation it builds the tab group. It then binds the user center and
 * registers callbacks that open cartoon detail pages from user center data and collection taps.
 */
package cn.valberex.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.ui.around.AroundFragment;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.views.tabs.FragmentPagerTabGroup;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.UserCenterManager;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;

/**
 * 首页Tab
 */
public class MainTabsFragment extends BaseFragment {

    private FragmentPagerTabGroup tabGroup;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflation, tab setup and the user center
        // wiring run once per fragment instance, and the same view is returned each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main, null);
            setupTabs();
        }
        return rootView;
    }

    private void setupTabs() {
        tabGroup = (FragmentPagerTabGroup) rootView.findViewById(R.id.main_tabgroup);
        tabGroup.setup(1);

        tabGroup.getTabWidgetBar().setAnimDrawable(R.drawable.vpi_tab_focus, true);

        tabGroup.addTab("RecommendFragment", RecommendFragment.class, null);
        tabGroup.addTab("RankFragment", RankFragment.class, null);
        tabGroup.addTab("TopicFragment", AroundFragment.class, null);
        tabGroup.setPagerOffscreenPageLimit(4);
        // Index 0 is the first tab added, RecommendFragment.
        tabGroup.setCurrentTab(0);

        initUserCenter(rootView.getContext());
    }

    private void initUserCenter(Context context) {
        // Binds the singleton user center to this fragment. The binding is released in onDestroy().
        UserCenterManager.getInstance().bind(new UserCenterCallback(this, context));
        // CartoonService is given the activity's support FragmentManager, a server URL, and
        // UserCenterDataCallback, which opens a detail page when a cartoon is reported loaded.
        CartoonService.getInstance().setFragmentManager(getActivity().getSupportFragmentManager());
        CartoonService.getInstance().setServerUrl("http://api.example/");
        CartoonService.getInstance().setListener(new UserCenterDataCallback(this));
        NavigationManager.getInstance().setCollectionListener(new CollectionCallback(this));

    }

    /**
     * Index i follows the order in which addTab was called.
     */
    public Fragment getTabFragment(int i) {
        return tabGroup.getFragment(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserCenterManager.getInstance().unbind();
    }

}
