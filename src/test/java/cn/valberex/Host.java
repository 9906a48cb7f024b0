/*
 * Helpers shared by the start command and the tests. settle advances the Robolectric main looper
 * in 50 ms slices while real time also passes. Background threads can then post their replies, and
 * the looper runs them. texts and screenTexts gather the non-empty texts of shown TextViews in
 * depth-first order.
 */
package cn.valberex;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the start command and the tests: runs the main looper in step with real
 * time, so replies of the local server arrive, and reads what the window shows.
 */
public final class Host {
    private Host() {
    }

    /** Runs the main looper for the given time, in steps that let background threads post. */
    public static void settle(long millis) {
        // For 3500 ms this makes 70 rounds of idling 50 ms and sleeping 50 ms, and a final idle
        // runs whatever is then due; an interrupt restores the flag and returns early, skipping
        // that final idle.
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown TextViews (buttons and edit boxes too) under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An unshown view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of an activity's window and of the dialog on top, if one shows. */
    public static List<String> screenTexts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        // Only the latest dialog is read, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }
}
