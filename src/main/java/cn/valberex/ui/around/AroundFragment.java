/*
 * Shows nearby posts, twelve per page, in a pull-to-refresh waterfall list. onCreateView inflates
 * and wires the list once and starts the first load. loadPageData asks RequestApi for a page, and
 * ListLoadCallback fills the adapter with the result. Pull-down and refresh reload from offset 0,
 * and pull-up appends from the current count. Tapping a row opens ShowDetailFragment with that
 * post, and the go-show area opens the publish screen.
 */
package cn.valberex.ui.around;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.api.RequestApi;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;

import org.aurora.library.views.waterfall.PLA.lib.internal.OnItemClickListener;
import org.aurora.library.views.waterfall.PLA.lib.internal.PLA_AdapterView;
import org.aurora.library.views.waterfall.PLA.view.PlaWaterfallListView;
import org.aurora.library.views.waterfall.PLA.view.c;

public class  AroundFragment extends BaseFragment implements OnItemClickListener {

    private View rootView;
    PlaWaterfallListView listView;
    AroundAdapter adapter;
    private c refreshListener = new PullRefreshListener(this);

    @Override
    protected String getPageName() {
        return getString(R.string.around_title);
    }

    private void initViews() {

        listView = (PlaWaterfallListView) rootView.findViewById(android.R.id.list);
        // Load-more starts off; ListLoadCallback turns it on only after a full page of twelve
        // arrives.
        listView.setPullLoadEnable(false);
        adapter = new AroundAdapter();
        listView.setAdapter(adapter);

        listView.setXListViewListener(refreshListener);

        listView.setOnItemClickListener(this);

        ViewGroup rl_go = (ViewGroup) rootView.findViewById(R.id.rl_go_show);
        rl_go.setOnClickListener(new OpenPublishClickListener(this));
    }

    /**
     * The offset is 0 on refresh and otherwise the number of items shown, so with 24 posts listed
     * the next request asks for 12 starting at 24. The loading page is shown only while the
     * adapter is empty.
     */
    void loadPageData(Context context, boolean refresh) {
        if (adapter.getCount() == 0) {
            showLoadingPage(R.id.fragment_topic_container);
        }
        RequestApi.queryAroundPosts(context, refresh?0:adapter.getCount(), 12, new ListLoadCallback(this,refresh));
    }

    /**
     * Goes through the same listener as a pull-down, so nothing loads while getActivity() is null.
     */
    public void refresh() {
        refreshListener.a(listView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built and loaded only once; later calls return the kept rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_around, null);
            initViews();
            if (getActivity() != null) {
                loadPageData(getActivity(), true);
            }
        }
        return rootView;
    }

    @Override
    public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
        // The object returned for the position is cast to AroundInfo and passed on under the key
        // bundle_show_bean.
        AroundInfo bean = (AroundInfo) parent.j(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_show_bean", bean);
        addFragment(new ShowDetailFragment(), bundle);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // adapter is null until the first onCreateView, so only a reattach after the views exist
        // reloads here.
        if (getActivity() != null && adapter != null) {
            loadPageData(getActivity(), true);
        }
    }

}
