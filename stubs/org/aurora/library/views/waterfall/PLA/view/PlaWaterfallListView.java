/*
 * Stand-in for the PLA waterfall library (org.aurora.library.views.waterfall.PLA, not served by any
 * registry): a scrolling two-column list, each item put under the shorter column, with a pull-down
 * refresh header and a load-more footer reported to a listener c. Only the members the app calls,
 * written from its callers.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.aurora.library.views.waterfall.PLA.lib.internal.PLA_AdapterView;

public class PlaWaterfallListView extends PLA_AdapterView<ListAdapter> {

    private final NestedScrollView scrollView;
    private final WaterfallColumns columns;
    private final TextView header;
    private final TextView footer;
    private final DataSetObserver observer = new AdapterObserver(this);
    private final List<View> itemViews = new ArrayList<View>();
    private final int touchSlop;
    private final int refreshDistance;
    private ListAdapter adapter;
    private c listener;
    private boolean pullEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downY;

    public PlaWaterfallListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        header = createBar(context, "下拉刷新");
        columns = new WaterfallColumns(context);
        footer = createBar(context, "查看更多");
        footer.setOnClickListener(new FooterClickListener(this));
        content.addView(header);
        content.addView(columns);
        content.addView(footer);
        scrollView = new NestedScrollView(context);
        scrollView.addView(content);
        scrollView.setOnScrollChangeListener(new BottomScrollListener(this));
        addView(scrollView);
    }

    private static TextView createBar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        bar.setText(text);
        bar.setVisibility(View.GONE);
        return bar;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillItems();
    }

    /**
     * Rebuilds the item views from the adapter, handing each position its former view to reuse.
     */
    void fillItems() {
        columns.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < itemViews.size() ? itemViews.get(i) : null;
            View view = adapter.getView(i, convertView, columns);
            view.setOnClickListener(new ItemClickHandler(this, i));
            if (i < itemViews.size()) {
                itemViews.set(i, view);
            } else {
                itemViews.add(view);
            }
            columns.addView(view);
        }
    }

    public void setXListViewListener(c listener) {
        this.listener = listener;
    }

    public void setPullEnable(boolean enable) {
        pullEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends a refresh.
     */
    public void n() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    /**
     * Ends a load-more.
     */
    public void l() {
        loading = false;
        footer.setText("查看更多");
    }

    void startLoadMore() {
        if (pullLoadEnable && !loading && !refreshing && listener != null) {
            loading = true;
            footer.setText("正在加载...");
            listener.b(this);
        }
    }

    private boolean pullStarts(MotionEvent ev) {
        return ev.getY() - downY > touchSlop && !scrollView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pullEnable || refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullStarts(ev)) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullEnable || refreshing) {
            return false;
        }
        float distance = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pulling = pulling || pullStarts(ev);
                if (pulling) {
                    header.setVisibility(View.VISIBLE);
                    header.setText(distance > refreshDistance ? "松开刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && distance > refreshDistance && listener != null) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    listener.a(this);
                } else {
                    header.setVisibility(View.GONE);
                }
                pulling = false;
                return true;
        }
        return true;
    }
}
