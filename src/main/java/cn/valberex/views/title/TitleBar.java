/*
 * Builds a title bar from styled attributes: the title text, falling back to app_name, and a style
 * that picks which buttons to add. Each button is an ImageView with a fixed id, which
 * TitleClickListener switches on. The buttons do nothing until setup gives the bar a fragment.
 */
package cn.valberex.views.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.valberex.AppStyles;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.util.DensityUtil;
import cn.valberex.zhaixi.R;

public class TitleBar extends BaseTitleBar {

    /**
     * Stays NONE unless the style attribute is present.
     */
    private TitleStyle style = TitleStyle.NONE;

    // 按钮监听
    BaseFragment fragment;


    public TitleBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Each call creates a new listener bound to this bar.
     */
    private OnClickListener createClickListener() {
        return new TitleClickListener(this);
    }

    private void initAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, AppStyles.ActionBar);
        try {
            // styleable indices: 26 is the title, 27 the title style
            String title = null;
            if (ta.hasValue(26)) {
                title = ta.getString(26);
            }
            // A null or empty title, whether missing or set to "", falls back to the app_name
            // string.
            if (TextUtils.isEmpty(title)) {
                title = getResources().getString(R.string.app_name);
            }
            setTitle(title);

            if (ta.hasValue(27)) {
                // Without index 27 style stays NONE, the same as the default value 3 here.
                style = TitleStyle.fromValue(ta.getInteger(27, 3));
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            ta.recycle();
        }

        // FIRST gives user left and search right, SECONDARY gives back left and search right, and
        // NONE gives back only. An attribute value of 2 maps to SECONDARY, while an unknown value
        // such as 5 maps to NONE, giving just the back button.
        switch (style) {
            case FIRST:
                // Each button gets its own listener, but all of them read the same bar's fragment
                // field.
                addAction(createUserButton(), 0, createClickListener());
                addAction(createSearchButton(), 1, createClickListener());
                break;
            case SECONDARY:
                addAction(createBackButton(), 0, createClickListener());
                addAction(createSearchButton(), 1, createClickListener());
                break;
            case NONE:
                addAction(createBackButton(), 0, createClickListener());
                break;
        }
    }

    private ImageView createBackButton() {
        final ImageView backButton = new ImageView(getContext());
        backButton.setId(R.id.back_tag);
        backButton.setImageResource(R.drawable.ic_back_normal);
        final LinearLayout.LayoutParams params = createButtonLayoutParams();
        backButton.setLayoutParams(params);
        return backButton;
    }

    private ImageView createSearchButton() {
        final ImageView searchButton = new ImageView(getContext());
        searchButton.setId(R.id.search_tag);
        searchButton.setImageResource(R.drawable.title_search_selector);
        final LinearLayout.LayoutParams params = createButtonLayoutParams();
        searchButton.setLayoutParams(params);
        return searchButton;
    }

    private ImageView createUserButton() {
        final ImageView userButton = new ImageView(getContext());
        userButton.setId(R.id.user_center_tag);
        userButton.setImageResource(R.drawable.title_user_selector);
        final LinearLayout.LayoutParams params = createButtonLayoutParams();
        userButton.setLayoutParams(params);
        return userButton;
    }

    private LinearLayout.LayoutParams createButtonLayoutParams() {
        final int h, w, m;
        // Each button is a 32 dp square with 6 dp margins on the left and right, so it takes 44 dp
        // across.
        h = w = DensityUtil.dp2px(getContext(), 32.0F);
        m = DensityUtil.dp2px(getContext(), 6.0F);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        params.leftMargin = params.rightMargin = m;
        return params;
    }

    /**
     * Until this is called, the fragment is null and TitleClickListener ignores every click.
     */
    public void setup(final BaseFragment fragment) {
        this.fragment = fragment;
    }

}
