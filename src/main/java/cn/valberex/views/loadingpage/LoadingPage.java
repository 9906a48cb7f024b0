/*
 * FrameLayout with a centred spinner and a full-size message text; showLoading and setMessage
 * switch which one is visible. A tap on the message calls retry, which shows the spinner and then
 * calls onCreateContent (empty here) for subclasses to reload. Until either switch is called, both
 * views are visible, and a tap on the empty text retries.
 */
package cn.valberex.views.loadingpage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a page while its content loads: a spinner, or a message that retries on a tap.
 */
public class LoadingPage extends FrameLayout {
	private final ProgressBar progressBar;
	private final TextView messageView;

	public LoadingPage(Context context) {
		super(context);
		// Being clickable, the cover takes touches itself, so they don't reach views beneath it.
		setClickable(true);
		progressBar = new ProgressBar(context);
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		messageView = new TextView(context);
		messageView.setGravity(Gravity.CENTER);
		// Added after the spinner, the message draws on top and fills the page, so the whole area
		// is the tap target.
		addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		messageView.setOnClickListener(new RetryClickListener(this));
	}

	public void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
		// The message is hidden, so its retry tap cannot fire again while loading.
		messageView.setVisibility(View.GONE);
	}

	/**
	 * Shows the message in place of the spinner; a tap on it loads again.
	 */
	public void setMessage(String message) {
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Final, so subclasses change the reload only through onCreateContent; the spinner always
	 * shows before the reload runs.
	 */
	final void retry() {
		showLoading();
		onCreateContent(getContext());
	}

	/**
	 * Loads the content again after a retry tap.
	 */
	protected void onCreateContent(Context context) {
	}

	/**
	 * A static nested class holding the page in a field instead of through an implicit outer
	 * reference.
	 */
	private static class RetryClickListener implements View.OnClickListener {
		final LoadingPage page;

		RetryClickListener(LoadingPage page) {
			this.page = page;
		}

		@Override
		public void onClick(View v) {
			page.retry();
		}
	}
}
