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
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        FragmentTransaction transaction = manager.beginTransaction();
        // The shared fragment may still be added from an earlier view. It is removed in the same
        // transaction first, because adding an already-added fragment throws.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
        }
        transaction.add(R.id.layout_user_container, fragment);
        // Back navigation reverses this add.
        transaction.addToBackStack(null);
        // The commit is asynchronous, so the add runs after this method returns.
        transaction.commit();
    }
}
