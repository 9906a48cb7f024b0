/*
 * Shows the user's collections as a paged list with pull-to-refresh, load-more and a search entry
 * in the title. onViewCreated creates the adapter and wires the helper listeners, which share this
 * fragment's adapter, recyclerView and listener fields. onResume then loads the first page:
 * refresh reloads from offset 0 and load-more appends the next page. Each load runs synchronously
 * in the same order: onStart, a query of up to 10 items, the adapter update, then onFinish.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.DimenRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.collection.CollectionController;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;
import cn.zalvovo.usercenter.fragment.msg.MsgDividerDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;

import java.util.List;

/**
 * User center
 * 
 */
public class UserCenterOutsideCollection extends UserCenterAbsFragment {
    /**
     * Created in initViews; the load callbacks and helper listeners read it directly.
     */
    CollectionAdapter adapter;
    SuperRecyclerView recyclerView;
    /**
     * Set from outside through setListener. Item taps are routed to it and dropped while it is
     * null.
     */
    ContainerOpenListener listener;

    private void initViews(View view) {
        recyclerView = (SuperRecyclerView) view.findViewById(IdRes.user_center_collection_list);
        adapter = new CollectionAdapter();

        initList(view);
    }

    /**
     * Expects recyclerView and adapter to exist already, since initViews assigns both before
     * calling this.
     */
    private void initList(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        MsgDividerDecoration decoration = new MsgDividerDecoration(LinearLayoutManager.HORIZONTAL);
        decoration.setColor(view.getResources().getColor(ColorRes.divider_main));
        decoration.setDividerSize(view.getResources().getDimensionPixelSize(DimenRes.divider_height_normal));
        recyclerView.addItemDecoration(decoration);

        recyclerView.getRecyclerView().setItemAnimator(new SparseItemRemoveAnimator());

        // Each helper gets this fragment so it can reach the shared recyclerView, adapter and
        // listener fields.
        recyclerView.setupSwipeToDismiss(new SwipeCallback(this));

        recyclerView.setRefreshListener(new RefreshListener(this));

        recyclerView.setOnMoreListener(new LoadMoreListener(this));

        adapter.setItemClickListener(new ItemClickRouter(this));
        // The click listener is set on the adapter before the adapter is attached to the list.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected TitleConfig createTitleConfig(Context context) {
        // The search entry is a plain text view built in code; its click handler opens the search
        // screen.
        TextView searchText = new TextView(context);
        searchText.setText("搜索");
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        searchText.setTextColor(Color.BLACK);
        searchText.setOnClickListener(new SearchClickListener(this));
        
        return new TitleConfig(context.getString(StringRes.fun_my_collection), searchText, 2);
    }

    public void setListener(ContainerOpenListener listener) {
        this.listener = listener;
    }

    /**
     * Example: with 20 rows shown, load-more queries offset 20 with count 10 and appends the
     * result, while refresh queries offset 0 and replaces the rows. onStart runs before the query,
     * so CollectionLoadCallback judges emptiness from the rows that were there before the load.
     */
    public void loadData(boolean refresh, LoadingCallback callback) {
        callback.onStart();

        List<CollectionItem> items = CollectionController.queryAllCollection(refresh ? 0 : adapter.getItemCount(), 10);
        adapter.updateItems(items, refresh);

        callback.onFinish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_outside_collection, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume replaces the list with the first 10 items, so rows added by earlier
        // load-more calls are dropped.
        loadData(true, new CollectionLoadCallback(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onResume depends on the adapter and list created here; in the fragment lifecycle,
        // onViewCreated runs before onResume.
        initViews(view);
    }
}
