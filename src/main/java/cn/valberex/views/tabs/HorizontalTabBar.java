package cn.valberex.views.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

/**
 * The tab strip and content scroll together, and the selected tab is scrolled toward the screen
 * center.
 */
public class HorizontalTabBar extends BaseTabBar {

    private FrameLayout container;
    private HorizontalScrollView scrollView;

    /**
     * Creates a HorizontalTabBar invoking the super constructor
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HorizontalTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * Creates a HorizontalTabBar invoking the super constructor
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param content  The view group used as the content view.
     */
    public HorizontalTabBar(Context context, ViewGroup content) {
        super(context);
        this.content = content;
        setupViews();
    }

    private void scrollToTab(int position) {

        // Measured from the first tab so the offset counts only the space between tabs.
        int left = content.getChildAt(position).getLeft() - content.getChildAt(0).getLeft();

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Centers the tab on screen: left 900, screen 1080, tab width 200 gives 900 - 540 + 100 =
        // 460; HorizontalScrollView clamps out-of-range values such as a negative one for early
        // tabs.
        int scrollTo = left - metrics.widthPixels/2 + content.getChildAt(position).getWidth()/2;

        scrollView.smoothScrollTo(scrollTo, 0);
    }

    private HorizontalScrollView createScrollView() {
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());

        // set layout params
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setHorizontalScrollBarEnabled(false);

        return scrollView;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // create root containers
        container = createContainer();
        scrollView = createScrollView();

        // build view hierarchy
        container.addView(tabStrip);
        container.addView(content);
        scrollView.addView(container);
        addView(scrollView);
    }

    @Override
    protected void onTabChanged(int position) {
        super.onTabChanged(position);
        // Scrolls only after the base class has handled the change.
        scrollToTab(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the taller of content and strip, e.g. 120 and 48 gives 120.
        int newHeight = content.getMeasuredHeight() >= tabStrip.getMeasuredHeight() ? content.getMeasuredHeight() : tabStrip.getMeasuredHeight();
        int heightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);

        View selected = getSelectedView();
        if(selected != null) {
            //Derive the new measurements
            int wSpec = MeasureSpec.makeMeasureSpec(selected.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int hSpec = MeasureSpec.makeMeasureSpec(selected.getMeasuredHeight(), MeasureSpec.EXACTLY);
            // The indicator gets the selected view's exact size, or that shared height when
            // useTabHeight is set.
            indicator.measure(wSpec, useTabHeight ? heightSpec : hSpec);
        }
    }
}
