/*
 * Recommend page. bindViews wires two grids, then starts three separate requests: the banner
 * switch 2001 through BannerAdCallback, the paired-ad switch 2003 through PairAdCallback, and the
 * recommendation list through RecommendDataCallback, which splits the cartoons across the grids.
 * The ad containers are filled later by the ad listeners, and onReload repeats only the
 * recommendation request.
 */
package cn.valberex.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.valberex.adapter.RecommendGridAdapter;
import cn.valberex.api.RequestApi;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;

import cn.zalvovo.usercenter.view.ScrollableGridView;

/**
 * 推荐界面的fragment
 */

public class RecommendFragment extends BaseFragment {
    /**
     * Package-visible, so AdLoadListener can show and fill the banner container through
     * BannerAdCallback.
     */
    RelativeLayout bannerAdContainer;
    RelativeLayout upAdContainer;
    RelativeLayout downAdContainer;

    /**
     * The upper adapter holds the first six recommendations and the lower one holds the rest. The
     * item click listeners read back from these same adapters.
     */
    RecommendGridAdapter upGridAdapter;
    RecommendGridAdapter downGridAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        bannerAdContainer = (RelativeLayout) view.findViewById(R.id.fragment_recommend_ad_banner_container);
        upAdContainer = (RelativeLayout) view.findViewById(R.id.fragment_recommend_ad_up_container);
        downAdContainer = (RelativeLayout) view.findViewById(R.id.fragment_recommend_ad_down_container);

        ScrollableGridView upGrid = (ScrollableGridView) view.findViewById(R.id.fragment_recommend_grid_up);
        upGridAdapter = new RecommendGridAdapter();
        upGrid.setAdapter(upGridAdapter);
        upGrid.setOnItemClickListener(new RecommendUpItemClickListener(this));

        ScrollableGridView downGrid = (ScrollableGridView) view.findViewById(R.id.fragment_recommend_grid_down);
        downGridAdapter = new RecommendGridAdapter();
        downGrid.setAdapter(downGridAdapter);
        downGrid.setOnItemClickListener(new RecommendDownItemClickListener(this));

        // The requests start only after both adapters are set, because RecommendDataCallback
        // writes into them.
        loadBannerAds(view.getContext());

        loadUpDownAds(view.getContext());

        loadRecommend(view.getContext());

    }

    private void loadRecommend(Context context) {
        // The loading page stays until RecommendDataCallback hides it or shows an error message.
        showLoadingPage(R.id.loading_container_recommend);

        RequestApi.queryBooks(context, 0, 12, new RecommendDataCallback(this));

    }

    private void loadBannerAds(Context context) {
        // The result fills the banner container through BannerAdCallback.
        RequestApi.querySwitch(context, 2001,
                new BannerAdCallback(this));
    }

    private void loadUpDownAds(Context context) {
        // The result fills the upper and lower containers through PairAdCallback.
        RequestApi.querySwitch(context, 2003,
                new PairAdCallback(this));
    }


    @Override
    public void onReload(Context context) {
        super.onReload(context);

        // The ad switch requests are not repeated, so the ad containers keep what they already
        // hold.
        loadRecommend(context);
    }
}
