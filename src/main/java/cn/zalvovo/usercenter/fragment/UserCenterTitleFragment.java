/*
 * Shows a title bar whose center title animates whenever navigation pushes or pops a screen.
 * onViewCreated looks up the containers, sets up the back arrow and registers the fragment as the
 * NavigationManager's screen-change listener. onScreenPushed and onScreenPopped then call
 * showTitle, which first applies the TitleConfig's colors, shadow, back visibility and right-side
 * view, and then animates the titles. Outgoing titles are removed from centerContainer by the
 * attach and detach remove listeners when their animations end.
 */
package cn.zalvovo.usercenter.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.controller.navi.ScreenChangeListener;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.view.BackArrowDrawable;

public class UserCenterTitleFragment extends Fragment
        implements ScreenChangeListener {

    private View rootView;

    private View mainContainer;
    private View shadowContainer;
    /**
     * Package-private so AttachRemoveListener and DetachRemoveListener can remove finished titles;
     * its last child is treated as the title currently shown.
     */
    ViewGroup centerContainer;
    private ViewGroup rightContainer;
    private View backContainer;

    /**
     * The android.R.id.title view, which findViewById may not find in the layout; applyStyle
     * checks it for null before coloring it.
     */
    private View titleView;

    /**
     * Builds one 300 ms animation that moves translationX and alpha together between the
     * transition's start and end values; callers may add a listener and must start it themselves.
     */
    private AnimatorSet createAnimator(TitleTransition transition, View view) {
        PropertyValuesHolder translationHolder = PropertyValuesHolder.ofFloat(
                "translationX", transition.getTranslationStart(), transition.getTranslationEnd());
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha",
                transition.getAlphaStart(), transition.getAlphaEnd());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.play(ObjectAnimator.ofPropertyValuesHolder(view, translationHolder,
                alphaHolder));
        return animatorSet;
    }

    /**
     * Default title: an 18sp TextView in the font_main color, built from rootView's context, so it
     * works only after onViewCreated.
     */
    private TextView createTitleView() {
        TextView textView = new TextView(rootView.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        textView.setTextColor(rootView.getResources().getColor(ColorRes.font_main));
        return textView;
    }

    /**
     * Styling is applied before the animation starts, so the new title appears on the already
     * recolored bar.
     */
    private void showTitle(boolean isAttach, TitleConfig titleConfig) {
        applyStyle(titleConfig);
        animateTitle(isAttach, titleConfig);
    }

    /**
     * The outgoing title is the last child and is removed only when its animation ends. The new
     * title is added after that animation starts, so both are in centerContainer during the 300 ms
     * overlap. With an empty container, only the new title animates.
     */
    private void animateTitle(boolean isAttach, TitleConfig titleConfig) {
        if (isAttach) {
            // ViewGroup.getChildAt returns null for index -1, which is how an empty container
            // skips the outgoing animation.
            View cur = centerContainer.getChildAt(centerContainer.getChildCount() - 1);
            if (cur != null) {
                AnimatorSet animatorSet = createAnimator(TitleTransition.ATTACH_OUT, cur);
                animatorSet.addListener(new AttachRemoveListener(this, cur));
                animatorSet.start();
            }
            // A custom title view from the config is used only on push; a pop always builds a
            // plain TextView from the config's title text.
            if (null != titleConfig.getTitleView()) {
                centerContainer.addView(titleConfig.getTitleView());
                createAnimator(TitleTransition.ATTACH_IN, titleConfig.getTitleView()).start();
            } else {
                TextView v = createTitleView();
                v.setText(titleConfig.getTitle());
                centerContainer.addView(v);
                createAnimator(TitleTransition.ATTACH_IN, v).start();
            }
        } else {
            // Same selection as on push, but the old title slides right and the new one enters
            // from the left.
            View cur = centerContainer.getChildAt(centerContainer.getChildCount() - 1);
            if (cur != null) {
                AnimatorSet animatorSet = createAnimator(TitleTransition.DETACH_OUT, cur);
                animatorSet.addListener(new DetachRemoveListener(this, cur));
                animatorSet.start();
            }
            TextView v = createTitleView();
            v.setText(titleConfig.getTitle());
            centerContainer.addView(v);
            createAnimator(TitleTransition.DETACH_IN, v).start();
        }

    }

    /**
     * Copies the config onto the bar: background color on the main container and the title view, a
     * shadow drawable or a transparent shadow, and the back container shown or hidden.
     */
    private void applyStyle(TitleConfig titleConfig) {
        mainContainer.setBackgroundColor(titleConfig.getTitleBg());
        if (titleView != null) {
            titleView.setBackgroundColor(titleConfig.getTitleBg());
        }
        if (titleConfig.isShowShadow()) {
            shadowContainer.setBackgroundResource(titleConfig.getShadowRes());
        } else {
            shadowContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        // INVISIBLE rather than GONE keeps the back container's layout space when it is hidden.
        backContainer
                .setVisibility(titleConfig.isVisible() ? View.VISIBLE : View.INVISIBLE);

        // removeAllViews runs in both branches, so the previous screen's right-side view is
        // dropped even when the new config has none.
        if (titleConfig.getBgView() != null) {
            rightContainer.removeAllViews();
            rightContainer.addView(titleConfig.getBgView());
        } else {
            rightContainer.removeAllViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                LayoutRes.fragment_user_center_title, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView supplies the Context and Resources for title views created later in
        // createTitleView.
        rootView = view;
        titleView = view.findViewById(android.R.id.title);
        mainContainer = view.findViewById(IdRes.title_container_main);
        shadowContainer = view.findViewById(IdRes.title_container_shadow);
        centerContainer = (ViewGroup) view.findViewById(IdRes.title_container_center);
        rightContainer = (ViewGroup) view.findViewById(IdRes.title_container_right);
        backContainer = view.findViewById(IdRes.title_container_back);

        // The arrow drawable is tinted with btn_main and set to progress 1.0; clicks are handled
        // by the whole back container rather than by the button alone.
        ImageButton back = (ImageButton)view.findViewById(IdRes.btn_back);
        BackArrowDrawable backBtnTitleDrawable = new BackArrowDrawable(view.getResources());
        backBtnTitleDrawable.setColor(view.getResources().getColor(ColorRes.btn_main));
        backBtnTitleDrawable.setProgress(1.0f);
        back.setImageDrawable(backBtnTitleDrawable);
        backContainer.setOnClickListener(new BackClickListener(this));

        // Registered last, after every container field is assigned, so the screen-change callbacks
        // find the views in place.
        NavigationManager.getInstance().setScreenChangeListener(this);

    }

    @Override
    public void onScreenPushed(TitleConfig titleConfig) {
        showTitle(true, titleConfig);
    }

    @Override
    public void onScreenPopped(TitleConfig titleConfig) {
        showTitle(false, titleConfig);
    }
}
