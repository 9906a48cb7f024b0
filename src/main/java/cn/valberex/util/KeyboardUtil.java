/*
 * Two overloads. The view one takes the context and window token from the view and calls the token
 * one, which asks the InputMethodManager to hide the keyboard.
 */
package cn.valberex.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtil {

    /**
     * Hides the soft keyboard from the window of the given view; a null view does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            // A view not attached to a window has a null token, and the call is made with it as
            // is.
            hideKeyboard(view.getContext(), view.getWindowToken());
        }
    }

    /**
     * Hides the soft keyboard from the window with the given token.
     */
    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened, including one the user brought up
        // explicitly.
        imm.hideSoftInputFromWindow(windowToken, 0);
    }
}
