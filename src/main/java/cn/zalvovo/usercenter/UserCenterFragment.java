/*
 * Acts as the root fragment of the user center. Once its view exists, it gives its FragmentManager
 * to NavigationManager and pushes a home screen, so navigation starts there.
 */
package cn.zalvovo.usercenter;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.home.UserCenterHomeFragment;

public class UserCenterFragment extends Fragment {


    /**
     * Takes no arguments, so the fragment carries no Bundle.
     */
    public static UserCenterFragment newInstance() {
        UserCenterFragment fragment = new UserCenterFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, since the fragment framework attaches the returned view itself.
        return inflater.inflate(LayoutRes.fragment_user_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs on every view creation, so each new view sets the manager again and pushes
        // another home screen.
        NavigationManager.getInstance().setFragmentManager(getFragmentManager());
        NavigationManager.getInstance().pushFragment(view.getContext(), new UserCenterHomeFragment());
    }
}
