/*
 * First step of phone registration: it shows the phone registration layout and wires its next
 * view, whose listener pushes the account registration form.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

public class UserCenterLoginRegisterFragment extends UserCenterAbsFragment {

	@Override
	protected TitleConfig createTitleConfig(Context context) {
		return new TitleConfig(context.getString(StringRes.fragment_register_by_phone_text), 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_login_register_by_phone, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// No input is read or validated here; a click moves straight on to
		// UserCenterRegisterFragment.
		view.findViewById(IdRes.register_next).setOnClickListener(new RegisterNextClickListener(this));
	}
}
