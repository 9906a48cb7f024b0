/*
 * Removes an outgoing title view from the title fragment's center container when its push
 * animation ends, so the old title stays visible while it slides and fades out.
 */
package cn.zalvovo.usercenter.fragment;

import android.animation.Animator;
import android.view.View;

class AttachRemoveListener implements Animator.AnimatorListener {
    final UserCenterTitleFragment fragment;
    final View view;

    AttachRemoveListener(UserCenterTitleFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // centerContainer is package-private on the fragment so this listener can reach it; the
        // view is the one captured when the animation was built.
        fragment.centerContainer.removeView(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

}
