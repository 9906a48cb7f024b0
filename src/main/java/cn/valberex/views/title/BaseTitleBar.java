/*
 * Inflates the titlebar layout into itself and keeps its title text and its left and right action
 * containers. Callers then set the title and add clickable action views.
 */
package cn.valberex.views.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

/**
 * 基础标题栏
 */
public class BaseTitleBar extends RelativeLayout {

    protected TextView titleView;
    protected LinearLayout leftContainer;
    protected LinearLayout rightContainer;

    public BaseTitleBar(final Context context) {
        super(context);
        initViews();
    }

    public BaseTitleBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The bar itself is the root, so the inflated children are attached here and findViewById
        // finds them.
        inflater.inflate(R.layout.titlebar, this);

        titleView = (TextView) findViewById(R.id.text_title);
        // A fixed 24 sp size is applied in code, overriding whatever the layout sets.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        leftContainer = (LinearLayout) findViewById(R.id.left_container);
        rightContainer = (LinearLayout) findViewById(R.id.right_container);
    }

    public void addAction(final View view, final int position, final OnClickListener listener) {
        view.setOnClickListener(listener);
        // Position 0 selects the left container, and any other value, such as 1 or -1, selects the
        // right one.
        final LinearLayout container = (position == 0) ? leftContainer : rightContainer;
        container.addView(view);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

}
