/*
 * Hosts the user center. On creation it initializes, sets its layout, binds itself to
 * UserCenterManager and places that manager's fragment in the container; on destroy it unbinds. As
 * the binder, it gives out itself as the Context, hides the soft keyboard when the user center
 * resumes and finishes when it pauses. Back presses go to NavigationManager instead of the default
 * handling.
 */
package cn.zalvovo.usercenter;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import cn.zalvovo.usercenter.request.util.UserCenterInitializer;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;

public class UserCenterActivity extends FragmentActivity implements UserCenterBinder {

    private void initFragment() {

        UserCenterManager.getInstance().bind(this);

        Fragment fragment = UserCenterManager.getInstance().getFragment();

        // This is the platform FragmentManager, matching the android.app Fragment that the manager
        // returns, not the support manager this activity also has.
        android.app.FragmentManager fm = getFragmentManager();
        // A recreated activity (after rotation, say) gets its fragment back from the saved state;
        // the screens restored over it go, as its new view starts again at the home page.
        if (fm.findFragmentById(IdRes.container_user_center) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(IdRes.container_user_center, fragment);
            ft.commit();
        } else {
            fm.popBackStackImmediate(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        UserCenterInitializer.initialize();
        setContentView(LayoutRes.activity_user_center);


        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding comes after super.onDestroy, so the binder stays set through the framework's
        // teardown.
        UserCenterManager.getInstance().unbind();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void resumeUserCenter() {
        // hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void pauseUserCenter() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling never runs here, so this activity is not finished by it;
        // pauseUserCenter is what calls finish.
        NavigationManager.getInstance().popFragment();
    }
}
