package cn.valberex.views.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Class HostTabBar
 *
 * A tab bar holding its tab strip container and content view directly, without scrolling.
 **/
public class HostTabBar extends BaseTabBar {

    private FrameLayout container;

    /**
     * Creates a HostTabBar invoking the super constructor
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HostTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * Creates a HostTabBar invoking the super constructor
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param content  The view group used as the content view.
     */
    public HostTabBar(Context context, ViewGroup content) {
        super(context);
        this.content = content;
        setupViews();
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // create container view
        container = createContainer();

        // build view hierarchy
        container.addView(tabStrip);
        // Added straight to this view, with no scroll view, so the bar never scrolls.
        addView(container);
        addView(content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newHeight = content.getMeasuredHeight() >= tabStrip.getMeasuredHeight() ? content.getMeasuredHeight() : tabStrip.getMeasuredHeight();
        // Width follows the content; height is the taller of content and strip, e.g. 120 and 48
        // gives 120.
        setMeasuredDimension(content.getMeasuredWidth(), newHeight);

        int heightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        // Content is measured again at exactly that height so it fills the bar.
        content.measure(widthMeasureSpec, heightSpec);

        View selected = getSelectedView();
        if (selected != null) {
            //Derive the new measurements
            int wSpec = MeasureSpec.makeMeasureSpec(selected.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int hSpec = MeasureSpec.makeMeasureSpec(selected.getMeasuredHeight(), MeasureSpec.EXACTLY);
            // The indicator gets the selected view's exact size, or the bar height when
            // useTabHeight is set.
            indicator.measure(wSpec, useTabHeight ? heightSpec : hSpec);
        }
    }
}
