/*
 * Builds two dialogs in code from a RelativeLayout on a white rounded background: a two-button
 * alert, and a feedback form with one radio button per suggestion, a rating bar and two buttons.
 * Views are placed by fixed ids used as layout anchors, and both buttons share the caller's
 * listener, told apart by tag 1 (positive) and tag 2 (negative). The last dialog built is held in
 * a static field and dismissed before a new one is made. The feedback dialog also opens the
 * "sdkusersuggest" preferences and keeps the editor static, so the check and rating listeners can
 * save the chosen suggestion id and rating.
 */
package com.norvolor.appupdate.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.norvolor.appupdate.model.Suggestion;

import java.util.List;

/**
 * 获取系统Dialog帮助类
 */
@SuppressLint("NewApi")
public class DialogHelper {

	/**
	 * Only the most recently created dialog; each create method dismisses it first, so a new
	 * dialog replaces the previous one.
	 */
	private static Dialog dialog = null;
	
	private static SharedPreferences prefs;
	/**
	 * Package-visible so SuggestCheckListener and RatingListener can write through it; it is null
	 * until createSuggestDialog has run, and each call to it replaces the editor.
	 */
	static SharedPreferences.Editor prefsEditor;

	public static Dialog createAlertDialog(Context context, String title, String message,
			String positiveButton, String negativeButton,
			View.OnClickListener listener) {
		dismissDialog();
		// 创建android.widget.RelativeLayout对象
		RelativeLayout content = new RelativeLayout(context);
		// 设置背景
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.WHITE);
		drawable.setCornerRadius(10);
		content.setBackground(drawable);

		// 创建显示标题的android.widget.TextView对象
		TextView tv_title = new TextView(context);
		if (title == null) {
			title = "温馨提示";
		}
		tv_title.setText(title);
		tv_title.setPadding(5, 0, 0, 0);
		tv_title.setTextColor(Color.parseColor("#000000"));
		tv_title.setTextSize(18);
		// Ids 1 to 4 are anchors for the RelativeLayout rules below: 1 is the title, 2 the
		// message, 3 the positive button and 4 the negative button.
		tv_title.setId(1);

		// 创建android.view.ViewGroup.LayoutParams对象来定义tv_title显示位置
		LayoutParams rlTitle = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlTitle.leftMargin = 30;
		rlTitle.topMargin = 20;
		rlTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// View.NO_ID is -1, the same value as RelativeLayout.TRUE, so this call simply turns the
		// rule on.
		rlTitle.addRule(RelativeLayout.CENTER_VERTICAL, TextView.NO_ID);
		// 添加到content对象中
		content.addView(tv_title, rlTitle);

		// 创建显示消息的android.widget.TextView对象
		TextView tv_message = new TextView(context);
		// Integer.MAX_VALUE is 0x7FFFFFFF, a half-transparent white; the text colour set next is a
		// half-transparent black.
		tv_message.setBackgroundColor(Integer.MAX_VALUE);
		tv_message.setTextColor(0x7F000000);
		tv_message.setPadding(5, 0, 5, 0);
		tv_message.setLineSpacing(2, 2);
		// A null message becomes empty text instead of being passed to setText.
		if ((message == null) || (message.equals("")) || (message == "")) {
			message = "";
		}
		tv_message.setText(message);
		tv_message.setTextSize(15.0F);
		tv_message.setId(2);

		LayoutParams rlMessage = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlMessage.topMargin = 30;
		rlMessage.addRule(RelativeLayout.BELOW, 1);
		rlMessage.addRule(RelativeLayout.ALIGN_LEFT, 1);

		content.addView(tv_message, rlMessage);

		// 创建显示取消的android.widget.TextView对象
		TextView tv_negative = new TextView(context);
		if (negativeButton == null) {
			negativeButton = "取消";
		}
		tv_negative.setText(negativeButton);
		tv_negative.setTextColor(Color.parseColor("#333333"));
		tv_negative.setBackground(null);
		tv_negative.setTextSize(16);
		tv_negative.setId(4);

		LayoutParams rlpossitive = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlpossitive.topMargin = 30;
		rlpossitive.rightMargin = 80;
		rlpossitive.bottomMargin = 30;
		rlpossitive.addRule(RelativeLayout.BELOW, 2);
		// The negative button sits at the right edge, and the positive one is placed to its left
		// through LEFT_OF id 4, so the negative view must keep id 4.
		rlpossitive.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content.addView(tv_negative, rlpossitive);

		TextView tv_possitive = new TextView(context);
		if (positiveButton == null) {
			positiveButton = "继续";
		}
		tv_possitive.setText(positiveButton);
		tv_possitive.setTextColor(Color.parseColor("#333333"));
		tv_possitive.setBackground(null);
		tv_possitive.setTextSize(16);
		tv_possitive.setId(3);

		rlpossitive = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlpossitive.topMargin = 30;
		rlpossitive.rightMargin = 80;
		rlpossitive.bottomMargin = 30;
		rlpossitive.addRule(RelativeLayout.BELOW, 2);
		rlpossitive.addRule(RelativeLayout.LEFT_OF, 4);

		content.addView(tv_possitive, rlpossitive);

		// 创建dialog对象
		dialog = new Dialog(context, android.R.style.Theme_Dialog);

		// 设置对话框背景并使背景变暗
		Window dialogWindow = dialog.getWindow();
		// This colour has a zero alpha byte, so the window background is fully transparent and
		// only the rounded white content shows over the dimmed screen.
		dialogWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// These tags let the shared listener tell the buttons apart: 1 for positive, 2 for
		// negative.
		tv_possitive.setTag(1);
		tv_negative.setTag(2);
		tv_possitive.setOnClickListener(listener);
		tv_negative.setOnClickListener(listener);
		// 设置dialog的内容
		dialog.setContentView(content);
		// The back key and touches outside don't close the dialog, so closing is left to the
		// buttons' listener or to the next create call.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@SuppressLint({ "NewApi", "CommitPrefEdits", "ResourceAsColor" })
	public static Dialog createSuggestDialog(Context context, String title,
			List<Suggestion> suggestsList, String positiveButton, String negativeButton,
			View.OnClickListener listener) {
		dismissDialog();
		// The preferences are reopened on every call, and the new editor is stored statically for
		// the two listener classes.
		prefs = context.getSharedPreferences("sdkusersuggest",
				Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// 创建android.widget.RelativeLayout对象
		RelativeLayout content = new RelativeLayout(context);
		// 设置背景
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.WHITE);
		drawable.setCornerRadius(10);
		content.setBackground(drawable);

		// 创建显示标题的android.widget.TextView对象
		TextView tv_title = new TextView(context);
		if (title == null) {
			title = "意见反馈";
		}
		tv_title.setText(title);
		tv_title.setPadding(5, 0, 0, 0);
		tv_title.setTextColor(Color.parseColor("#000000"));
		tv_title.setTextSize(18);
		tv_title.setId(1);

		// 创建android.view.ViewGroup.LayoutParams对象来定义tv_title显示位置
		LayoutParams rlTitle = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		rlTitle.leftMargin = 30;
		rlTitle.topMargin = 20;
		rlTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rlTitle.addRule(RelativeLayout.CENTER_VERTICAL, TextView.NO_ID);
		// 添加到content对象中
		content.addView(tv_title, rlTitle);

		// 创建显示消息的android.widget.RadioGroup对象
		RadioGroup rg_suggest = new RadioGroup(context);
		rg_suggest.setId(2);
		RadioButton tv_message;
		// One radio button per suggestion, in list order; with an empty list no option is checked
		// and no suggest_id is written.
		for (int i = 0; i < suggestsList.size(); i++) {
			tv_message = new RadioButton(context);
			tv_message.setText(suggestsList.get(i).text);
			tv_message.setBackgroundColor(Integer.MAX_VALUE);
			// Hides the built-in radio mark and draws the system radio image on the right instead,
			// shrunk by 30 px in each dimension.
			tv_message.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
			Drawable radioPic = context.getResources().getDrawable(
					android.R.drawable.btn_radio);
			radioPic.setBounds(0, 0, radioPic.getMinimumWidth()-30,
					radioPic.getMinimumHeight()-30);
			
			tv_message.setCompoundDrawables(null, null, radioPic, null);
			tv_message.setMaxLines(2);
			tv_message.setTextColor(0x7F000000);
			tv_message.setPadding(5, 0, 5, 0);

			// Using the suggestion id as the view id makes RadioGroup report that id as checkedId,
			// which SuggestCheckListener then saves.
			tv_message.setId(suggestsList.get(i).id);
			rg_suggest
					.addView(
							tv_message,
							i,
							new RelativeLayout.LayoutParams(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT));	
			
			//默认选择第一个选项
			if(i==0) {
				// The check listener is attached only after this loop, so this first check fires
				// no callback; that is why the default id is saved here directly.
				tv_message.setChecked(true);
				prefsEditor.putString("suggest_id", String.valueOf(suggestsList.get(i).id));
				prefsEditor.commit();
			}
		}
		rg_suggest.setOnCheckedChangeListener(new SuggestCheckListener());
		LayoutParams rlMessage = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		rlMessage.topMargin = 30;
		rlMessage.rightMargin = 20;
		rlMessage.addRule(RelativeLayout.BELOW, 1);
		rlMessage.addRule(RelativeLayout.ALIGN_LEFT, 1);

		content.addView(rg_suggest, rlMessage);

		// 增加一个分数选项
		RatingBar ratingBar = new RatingBar(context);
		// The rating is saved only when the bar changes; until then the rating key keeps whatever
		// value the preferences already held.
		ratingBar.setMax(5);
		ratingBar.setId(10);
		ratingBar.setOnRatingBarChangeListener(new RatingListener());

		LayoutParams rlratingBar = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlratingBar.topMargin = 30;
		rlratingBar.rightMargin = 10;
		rlratingBar.addRule(RelativeLayout.BELOW, 2);
		rlratingBar.addRule(RelativeLayout.CENTER_HORIZONTAL);
		content.addView(ratingBar, rlratingBar);

		// 创建显示取消的android.widget.TextView对象
		TextView tv_negative = new TextView(context);
		if (negativeButton == null) {
			negativeButton = "不评价";
		}
		tv_negative.setText(negativeButton);
		tv_negative.setTextColor(Color.parseColor("#333333"));
		tv_negative.setBackground(null);
		tv_negative.setTextSize(16);
		tv_negative.setId(4);

		LayoutParams rlpossitive = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlpossitive.topMargin = 30;
		rlpossitive.rightMargin = 80;
		rlpossitive.bottomMargin = 30;
		// In this dialog the buttons sit below the rating bar (id 10) rather than below the option
		// group.
		rlpossitive.addRule(RelativeLayout.BELOW, 10);
		rlpossitive.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content.addView(tv_negative, rlpossitive);
		TextView tv_possitive = new TextView(context);
		if (positiveButton == null) {
			positiveButton = "提交";
		}
		tv_possitive.setText(positiveButton);
		tv_possitive.setTextColor(Color.parseColor("#333333"));
		tv_possitive.setBackground(null);
		tv_possitive.setTextSize(16);
		tv_possitive.setId(3);

		rlpossitive = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rlpossitive.topMargin = 30;
		rlpossitive.rightMargin = 80;
		rlpossitive.bottomMargin = 30;
		rlpossitive.addRule(RelativeLayout.BELOW, 10);
		rlpossitive.addRule(RelativeLayout.LEFT_OF, 4);

		content.addView(tv_possitive, rlpossitive);

		tv_possitive.setTag(1);
		tv_negative.setTag(2);
		tv_possitive.setOnClickListener(listener);
		tv_negative.setOnClickListener(listener);
		// 创建dialog对象
		dialog = new Dialog(context, android.R.style.Theme_Dialog);

		// 设置对话框背景并使背景变暗
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setBackgroundDrawable(new ColorDrawable(0x111111));
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// 设置dialog的内容
		dialog.setContentView(content);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	/**
	 * Closes the tracked dialog, if there is one, and clears the field so it is not dismissed
	 * twice.
	 */
	private static void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

}
