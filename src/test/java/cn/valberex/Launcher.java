/*
 * Starts the activity class named by a system property with an ACTION_MAIN intent and settles the
 * looper for the configured time. It then prints the visible support fragment tree, the platform
 * fragments and the shown texts. Last, it draws the decor view into an ARGB_8888 bitmap and saves
 * it as PNG. NATIVE graphics mode makes that drawing produce real pixels.
 */
package cn.valberex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): launches a registered activity through the manifest under
 * Robolectric, runs the main looper until the screen settles, prints the fragments on screen and
 * the texts shown, and writes a PNG screenshot of the window.
 * Properties: activity (default cn.valberex.MainActivity), settle (ms, default 8000),
 * screenshot (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "cn.valberex.MainActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The application serves as package context, so the intent targets a class in the app's
        // own package.
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        // forName throws for an unknown class name, and asSubclass throws ClassCastException for a
        // class that is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The settle property must parse as a long; a non-numeric value throws before anything is
        // printed.
        Host.settle(Long.parseLong(System.getProperty("settle", "8000")));

        System.out.println("== " + name);
        // Support fragments are printed as a tree of visible ones only; the platform fragments
        // below are printed flat, whether visible or not.
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
        }
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            System.out.println("  fragment " + fragment.getClass().getName());
        }
        for (String text : Host.screenTexts(activity)) {
            System.out.println("  text: " + text);
        }

        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height, that is, when the
        // window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screenshot.png");
        // The target directory must already exist, since FileOutputStream does not create it.
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("== screenshot: " + file);
    }

    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            // Null entries and hidden fragments are skipped along with their children; each level
            // adds two spaces of indent.
            if (fragment != null && fragment.isVisible()) {
                System.out.println(indent + "fragment " + fragment.getClass().getName());
                printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }
}
