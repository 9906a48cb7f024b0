/*
 * Login entry screen with two buttons: one opens account login and the other opens registration.
 * Their listeners push both screens under the "User_login" tag.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

public class UserCenterLoginFragment extends UserCenterAbsFragment {
	
	@Override
	protected TitleConfig createTitleConfig(Context context) {
		return new TitleConfig(context.getString(StringRes.fragment_login_title), 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_login, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The account-login button is found by the id btn_reg, the same id that
		// UserCenterRegisterFragment's layout uses for its submit button.
		Button accountLogBtn =  (Button) view.findViewById(IdRes.btn_reg);
		accountLogBtn.setOnClickListener(new AccountLoginNavListener(this));
		// The cast to Button requires this id to be a Button in this layout, while the phone
		// screen only needs a View.
		Button registerBtn = (Button) view.findViewById(IdRes.register_new_account);
		registerBtn.setOnClickListener(new RegisterNavListener(this));
	}
}
