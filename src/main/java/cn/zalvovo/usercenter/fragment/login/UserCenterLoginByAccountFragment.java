/*
 * Account and password login screen. onViewCreated builds a progress dialog, fills the account
 * field with the saved account and wires the login button. A click calls login, which reads both
 * fields and starts AccountManager.login only when both pass validation. AccountLoginCallback then
 * shows and dismisses loadingDialog around the request.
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

public class UserCenterLoginByAccountFragment extends UserCenterAbsFragment {

	/**
	 * Package-private so that AccountLoginCallback can show and dismiss it; it is null until
	 * onViewCreated runs.
	 */
	Dialog loadingDialog;
	private EditText accountEdit;
	private EditText pwdEdit;
	
	private void buildLoginDialog(Context context) {
		loadingDialog = DialogBuilder.with(context)//
				.setTitle(StringRes.login_title)//
				.setProgressStyle()//
				.setMessage(StringRes.on_login)//
				.build();
	}

	/**
	 * Reads the current field text at click time. If either check fails, nothing happens: no
	 * request is sent and no dialog is shown.
	 */
	final void login(Context context) {
		String account = accountEdit.getText().toString();
		String pwd = pwdEdit.getText().toString();
		if (AccountManager.getInstance().isAccountValid(account) &&
			AccountManager.getInstance().isPasswordValid(pwd))
		{
			AccountManager.getInstance().login(account, pwd, new AccountLoginCallback(this));
		}
	}
	
	@Override
	protected TitleConfig createTitleConfig(Context context) {
		return new TitleConfig(context.getString(StringRes.fragment_login_by_account_title), 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_login_by_account, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The dialog is built before the button is wired, so a click can never reach the callback
		// while loadingDialog is still null.
		buildLoginDialog(view.getContext());
		accountEdit =  (EditText) view.findViewById(IdRes.edt_account);
		// Fills in the account AccountManager has saved, so the user usually only has to type the
		// password.
		accountEdit.setText(AccountManager.getInstance().getSavedAccount());
		pwdEdit = (EditText) view.findViewById(IdRes.edt_pwd);
		Button loginBtn =  (Button) view.findViewById(IdRes.btn_login);
		loginBtn.setOnClickListener(new AccountLoginClickListener(this));
	}
}
