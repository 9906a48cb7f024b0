/*
 * Keeps the tab row, the strip, the indicator and the selected index. setupViews fills in
 * whichever of the three views a subclass didn't preset. onTabChanged records the index, flags
 * only that child selected, animates the indicator to its left edge and requests layout. Tab
 * clicks arrive in onTabClicked, which turns the tab into its index for the one registered
 * TabItemClickListener. setAnimDrawable styles the indicator and sets useTabHeight.
 */
package cn.valberex.views.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Tab bar: a row of tab views (content, child i = tab i) over a strip holding the sliding
 * indicator that marks the selected tab. Subclasses arrange content and strip in
 * setupViews.
 */
public abstract class BaseTabBar extends FrameLayout {

    /**
     * Child i is tab i, and both onTabChanged and onTabClicked depend on that mapping.
     */
    protected ViewGroup content;
    protected View tabStrip;
    protected View indicator;
    /** The indicator takes the bar's height instead of the selected tab's. */
    protected boolean useTabHeight;

    /**
     * Starts at 0, so getSelectedView gives the first tab before any change.
     */
    private int selectedIndex;
    private TabItemClickListener tabItemClickListener;

    public BaseTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabBar(Context context) {
        super(context);
    }

    /**
     * Creates the row, the strip and the indicator that were not preset.
     */
    protected void setupViews() {
        // Each view is made only if null, so a subclass may preset any of them before calling.
        if (content == null) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            content = row;
        }
        // The indicator is made before the strip, because a new strip adds it as its child.
        if (indicator == null) {
            indicator = new View(getContext());
        }
        // A preset strip is kept as is, and the indicator is not added to it here.
        if (tabStrip == null) {
            FrameLayout strip = new FrameLayout(getContext());
            // Sized by the subclass's onMeasure to the selected tab.
            strip.addView(indicator, new LayoutParams(0, 0));
            tabStrip = strip;
        }
    }

    protected FrameLayout createContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }

    protected View getSelectedView() {
        // getChildAt returns null for an index outside the row; onTabChanged checks for that.
        return content.getChildAt(selectedIndex);
    }

    /**
     * Slides the indicator under the tab at position and marks that tab selected.
     */
    protected void onTabChanged(int position) {
        selectedIndex = position;
        // Every child is visited, so the previously selected tab is cleared.
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setSelected(i == position);
        }
        View selected = getSelectedView();
        if (selected != null) {
            // Slides to the tab's left edge: with 100 px tabs, the third tab gives 200. A tab not
            // yet laid out has left 0.
            indicator.animate().translationX(selected.getLeft());
        }
        // Measuring runs again with the new selectedIndex.
        requestLayout();
    }

    void onTabClicked(View clicked, View tab) {
        if (tabItemClickListener != null) {
            // indexOfChild gives -1 if tab is not a direct child of content, and the listener gets
            // that -1 as is.
            tabItemClickListener.onTabClicked(content.indexOfChild(tab), clicked);
        }
    }

    void setTabItemClickListener(TabItemClickListener listener) {
        // Only one listener is held; a later call replaces it.
        tabItemClickListener = listener;
    }

    public void setAnimDrawable(int resId, boolean useTabHeight) {
        // Both overloads set the background and the height flag together, and setupViews must
        // already have made the indicator.
        indicator.setBackgroundResource(resId);
        this.useTabHeight = useTabHeight;
    }

    public void setAnimDrawable(Drawable drawable, boolean useTabHeight) {
        indicator.setBackgroundDrawable(drawable);
        this.useTabHeight = useTabHeight;
    }
}
