/*
 * Collects resource ids and a listener through chained setters; each build call then inflates a
 * fresh view tree into a new Dialog. Title and message always go into the top area, and the bottom
 * area gets a button row only when a cancel text was given.
 */
package cn.zalvovo.usercenter.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StyleRes;

/**
 * Builds the user center's material-style dialog: title, message with an optional spinner, and an
 * optional cancel button. build() returns the dialog unshown; callers show and dismiss it.
 */
public final class DialogBuilder {

	private final Context context;
	/**
	 * Resource ids, with 0 meaning unset; title and message reach setText unconditionally, so both
	 * need a real string id before build.
	 */
	private int titleRes;
	private int messageRes;
	private boolean progressStyle;
	private int cancelRes;
	/**
	 * Package-private and read at click time by DialogCancelClickListener, so a listener set after
	 * build still gets the cancel click.
	 */
	DialogButtonListener listener;

	private DialogBuilder(Context context) {
		this.context = context;
	}

	public static DialogBuilder with(Context context) {
		return new DialogBuilder(context);
	}

	public DialogBuilder setTitle(int titleRes) {
		this.titleRes = titleRes;
		return this;
	}

	public DialogBuilder setMessage(int messageRes) {
		this.messageRes = messageRes;
		return this;
	}

	/**
	 * Shows a spinner beside the message.
	 */
	public DialogBuilder setProgressStyle() {
		progressStyle = true;
		return this;
	}

	public DialogBuilder setCancelButton(int textRes) {
		cancelRes = textRes;
		return this;
	}

	public DialogBuilder setListener(DialogButtonListener listener) {
		this.listener = listener;
		return this;
	}

	public Dialog build() {
		Dialog dialog = new Dialog(context, StyleRes.MaterialDialogStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		// No parent is given here; setContentView attaches the tree at the end.
		View base = inflater.inflate(LayoutRes.md_dialog_base, null);
		ViewGroup top = (ViewGroup) base.findViewById(IdRes.layout_top);
		ViewGroup bottom = (ViewGroup) base.findViewById(IdRes.layout_bottom);

		// Parts are inflated against their target area with attachToRoot false, so they get its
		// layout params, and are then added explicitly.
		View title = inflater.inflate(LayoutRes.md_dialog_title_layout, top, false);
		((TextView) title.findViewById(IdRes.txt_title)).setText(titleRes);
		top.addView(title);

		View content = inflater.inflate(LayoutRes.md_dialog_content, top, false);
		((TextView) content.findViewById(android.R.id.message)).setText(messageRes);
		content.findViewById(IdRes.img_progress).setVisibility(progressStyle ? View.VISIBLE : View.GONE);
		top.addView(content);

		// cancelRes is 0 when setCancelButton was never called, or was called with 0, and the
		// bottom area then stays empty.
		if (cancelRes != 0) {
			View buttons = inflater.inflate(LayoutRes.md_dialog_bottom_layout, bottom, false);
			((TextView) buttons.findViewById(IdRes.txt_negative)).setText(cancelRes);
			buttons.findViewById(IdRes.btn_negative).setOnClickListener(new DialogCancelClickListener(this));
			// Only the negative button is kept, so onPositiveClick and onNeutralClick are never
			// reached from this builder.
			buttons.findViewById(IdRes.btn_postive).setVisibility(View.GONE);
			buttons.findViewById(IdRes.btn_nertual).setVisibility(View.GONE);
			bottom.addView(buttons);
		}
		dialog.setContentView(base);
		return dialog;
	}
}
