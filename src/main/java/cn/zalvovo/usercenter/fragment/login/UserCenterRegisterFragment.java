/*
 * Registration form with account, nickname and password fields. onViewCreated builds a progress
 * dialog, finds the three inputs and wires the submit button. register reads all three fields and
 * calls AccountManager.register only when each passes its check. The RegisterCallback it passes
 * shows the dialog, dismisses it, and clears the login tag after success.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.account.AccountManager;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;
import cn.zalvovo.usercenter.view.DialogBuilder;

public class UserCenterRegisterFragment extends UserCenterAbsFragment {

	/**
	 * Package-private for RegisterCallback; it is built in onViewCreated, so it is null before the
	 * view exists.
	 */
	Dialog dialog;
	private EditText accountEdit;
	private EditText nickNameEdit;
	private EditText pwdEdit;

	private void buildRegisterDialog(Context context) {
		dialog = DialogBuilder.with(context)//
				.setTitle(StringRes.reg_title)//
				.setProgressStyle()//
				.setMessage(StringRes.on_register)//
				.build();
	}

	/**
	 * The checks short-circuit in the order account, nickname, password; the first failure ends
	 * the method with no request and no dialog.
	 */
	final void register(Context context) {
		String account = accountEdit.getText().toString();
		String nickName = nickNameEdit.getText().toString();
		String pwd = pwdEdit.getText().toString();
		if (AccountManager.getInstance().isAccountValid(account) &&
			AccountManager.getInstance().isNickNameValid(nickName) &&
			AccountManager.getInstance().isPasswordValid(pwd))
		{
			AccountManager.getInstance().register(account, nickName, pwd, new RegisterCallback(this));
		}
	}
	
	@Override
	protected TitleConfig createTitleConfig(Context context) {
		return new TitleConfig(context.getString(StringRes.fragment_reg_title), 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_login_register, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Built before the submit button is wired, so RegisterCallback always finds a dialog to
		// show.
		buildRegisterDialog(view.getContext());
		accountEdit = (EditText) view.findViewById(IdRes.edt_account);
		nickNameEdit = (EditText) view.findViewById(IdRes.edt_nick_name);
		pwdEdit = (EditText) view.findViewById(IdRes.edt_pwd);
		Button registerBtn = (Button) view.findViewById(IdRes.btn_reg);
		registerBtn.setOnClickListener(new RegisterSubmitClickListener(this));
	}
}
