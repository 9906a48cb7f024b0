package cn.valberex.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.UserCenterManager;

/**
 * content: 用户中心
 */
public class UserCenterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's own layout_* attributes are not
        // applied.
        View root = inflater.inflate(R.layout.fragment_usercenter_container, null);
        addUserCenterFragment(root);
        return root;
    }

    //增加用户中心视图
    private void addUserCenterFragment(View parent) {
        Fragment fragment = UserCenterManager.getInstance().getFragment();
        FragmentManager manager = getActivity().getFragmentManager();
        // The shared fragment may still be added from an earlier view, with the user center's
        // screens over it. Popping the whole back stack takes them all down first, so the add below
        // builds the fragment's view anew in this container.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.layout_user_container, fragment);
        // The next open pops this entry.
        transaction.addToBackStack(null);
        // The commit is asynchronous, so the add runs after this method returns.
        transaction.commit();
    }
}
