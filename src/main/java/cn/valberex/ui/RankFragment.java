/*
 * Shows two ranking lists, popular and comment, in one pull-to-refresh list, with two text tabs to
 * switch between them. Each tab has its own adapter, and only one adapter is attached at a time.
 * rankType records which tab is active, and loadCurrentRanking, refreshCurrentRanking and onReload
 * all act on that tab. Each load asks RankLoader for 8 items, passing the adapter's current item
 * count. A full-page loading view is shown only while the active list is empty.
 */
package cn.valberex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valberex.adapter.BaseListAdapter;
import cn.valberex.adapter.RankListAdapter;
import cn.valberex.loader.RankLoader;
import cn.valberex.model.RankType;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RankFragment extends BaseFragment implements OnClickListener{
	BaseListAdapter popularAdapter;
	BaseListAdapter commentAdapter;
	PullToRefreshListView listView;
	private TextView popularTab;
	private TextView commentTab;
	/**
	 * Holds the code of the active tab. Any value other than the popular code is treated as the
	 * comment tab, and it is first set by the load that initAdapters starts.
	 */
	private int rankType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the root's layout params are not taken
		// from the container.
		View rankView = inflater.inflate(R.layout.fragment_rank, null);
		bindViews(rankView);
		// initAdapters must run after bindViews because it uses listView. Its first load calls
		// showLoadingPage while getView() is still null, so BaseFragment only sets the shown flag
		// and onViewCreated attaches the loading page afterwards.
		initAdapters(rankView.getContext());
		setListeners();
		return rankView;
	}

	@Override
	public void onReload(Context context) {
		super.onReload(context);
		// BaseLoadingPage calls this from onCreateContent, so the loading page reloads whichever
		// tab is active.
		loadCurrentRanking(context);
	}

	private void bindViews(View view) {
		popularTab = (TextView) view.findViewById(R.id.tv_rank_popular);
		// The popular tab starts selected to match the adapter that initAdapters attaches first.
		popularTab.setSelected(true);
		commentTab = (TextView) view.findViewById(R.id.tv_rank_comment);
		listView = (PullToRefreshListView) view
				.findViewById(R.id.lv_rank_cartoon);
	}

	private void initAdapters(Context context) {
		popularAdapter = new RankListAdapter();
		commentAdapter = new RankListAdapter();
		listView.setAdapter(popularAdapter);
		// BOTH enables pulling at either end of the list. The listener receives this fragment so
		// it can call the package-level load and refresh methods.
		listView.setMode(Mode.BOTH);
		loadPopularRanking(context);
	}
	
	private void setListeners()
	{
		popularTab.setOnClickListener(this);
		commentTab.setOnClickListener(this);
		listView.setOnRefreshListener(new PullRefreshListener(this));
		listView.setOnItemClickListener(new ListItemClickListener(this));
	}

	private void loadPopularRanking(Context context) {
		rankType = RankType.RANK_POPULAR.code;
		// The loading page covers only an empty list, so a load that adds more rows keeps the
		// existing rows visible.
		if (popularAdapter.getCount() == 0) {
			showLoadingPage(R.id.rank_loading_container);
		}
		RankLoader.loadPopular(context, popularAdapter.getCount(), 8, new PopularRankCallback(
				this));
	}
	
	private void loadCommentRanking(Context context)
	{
		rankType = RankType.RANK_COMMENT.code;
		if (commentAdapter.getCount() == 0) {
			showLoadingPage(R.id.rank_loading_container);
		}
		RankLoader.loadComment(context, commentAdapter.getCount(), 8,
				new CommentRankCallback(this));
	}

	void loadCurrentRanking(Context context) {
		if (rankType == RankType.RANK_POPULAR.code) {
			loadPopularRanking(context);
		} else {
			loadCommentRanking(context);
		}
	}
	
	// clears the list of the current tab and loads it from the start
	void refreshCurrentRanking(Context context)
	{
		// Clearing first makes the adapter count 0, so the load shows the loading page and starts
		// from an empty list.
		if(rankType == RankType.RANK_POPULAR.code)
		{
			popularAdapter.clear();
			loadPopularRanking(context);
		}else{
			commentAdapter.clear();
			loadCommentRanking(context);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_rank_popular) {
			popularTab.setSelected(true);
			commentTab.setSelected(false);
			// Each tab click clears that tab's adapter before reattaching it, so switching tabs
			// always reloads from empty and shows the loading page, even when the tab was already
			// selected.
			popularAdapter.clear();
			listView.setAdapter(popularAdapter);
			loadPopularRanking(v.getContext());
		} else if (v.getId() == R.id.tv_rank_comment) {
			popularTab.setSelected(false);
			commentTab.setSelected(true);
			commentAdapter.clear();
			listView.setAdapter(commentAdapter);
			loadCommentRanking(v.getContext());
		}
	}
}
