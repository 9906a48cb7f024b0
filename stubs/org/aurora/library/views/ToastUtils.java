package org.aurora.library.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Replacement for the aurora library's toast helper (the library can't be had): init keeps the
 * application context and the toast layout; show makes a short toast in that layout.
 */
public final class ToastUtils {
    private static Context context;
    private static int layoutId;
    private static int textId;

    public static void init(Context context, int layoutId, int textId) {
        ToastUtils.context = context.getApplicationContext();
        ToastUtils.layoutId = layoutId;
        ToastUtils.textId = textId;
    }

    public static void show(String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(textId)).setText(text);
        toast.setView(view);
        toast.show();
    }
}
