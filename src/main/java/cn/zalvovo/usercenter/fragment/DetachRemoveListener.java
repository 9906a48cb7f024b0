/*
 * Removes an outgoing title view from the title fragment's center container when its pop animation
 * ends; it pairs with the listener used for push animations.
 */
package cn.zalvovo.usercenter.fragment;

import android.animation.Animator;
import android.view.View;

class DetachRemoveListener implements Animator.AnimatorListener {
    final UserCenterTitleFragment fragment;
    final View view;

    DetachRemoveListener(UserCenterTitleFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The view leaves the layout only after its slide-and-fade finishes, so the old and new
        // titles overlap while both animate.
        fragment.centerContainer.removeView(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

}
