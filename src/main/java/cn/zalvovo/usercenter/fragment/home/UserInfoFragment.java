/*
 * Shows the account state: a login prompt when logged out, the nickname when logged in.
 * onViewCreated looks up the views, wires the login text and the avatar to open the login screen,
 * and registers a UserInfoRefreshListener with AccountManager. It then renders the current state.
 * The listener calls both refresh methods on each account change.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.account.AccountManager;

public class UserInfoFragment extends Fragment {

	private View loginView;
	private ImageView avatarView;
	private TextView userNameView;
	
	/**
	 * 仅在已登录时更新用户名
	 */
	final void refreshUserName() {
		// When logged out, the old text is left as it is; refreshLoginState hides the name view in
		// that case.
		if (AccountManager.getInstance().isLoggedIn()) {
			userNameView.setText(AccountManager.getInstance().getUser().getNickName());
		}
	}
	
	/**
	 * Makes exactly one of the login prompt and the name view visible; onViewCreated must have run
	 * first, or the view fields are still null.
	 */
	final void refreshLoginState() {
		if (AccountManager.getInstance().isLoggedIn()) {
			loginView.setVisibility(View.GONE);
			userNameView.setVisibility(View.VISIBLE);
		} else {
			loginView.setVisibility(View.VISIBLE);
			userNameView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_home_info, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loginView = view.findViewById(IdRes.txt_login);
		avatarView = (ImageView) view.findViewById(IdRes.img_user_avatar);
		userNameView = (TextView) view.findViewById(IdRes.txt_user_name);
		loginView.setOnClickListener(new LoginTextClickListener(this));
		avatarView.setOnClickListener(new AvatarClickListener(this));
		AccountManager.getInstance().setListener(new UserInfoRefreshListener(this));
		// Renders the current state now instead of waiting for an account change; the state is set
		// before the name so that both reflect the same login check.
		refreshLoginState();
		refreshUserName();
	}

}
