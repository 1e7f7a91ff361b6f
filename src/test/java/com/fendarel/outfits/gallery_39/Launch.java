/*
 * Runs MainActivity under Robolectric with native graphics, so views are measured and drawn with
 * real sizes. When the tap property is set, it finds the first shown TextView whose whole text
 * equals it, climbs to the nearest clickable ancestor and clicks that. If the click started an
 * activity, it builds that activity from the same intent and uses it from then on. It then prints
 * every non-empty shown text in tree order and renders the decor view into a PNG.
 */
package com.fendarel.outfits.gallery_39;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=Launch [-Dtap="text"]): the host's part only. It starts
 * MainActivity as the launcher would, optionally taps the view showing the given text, prints the
 * screen's text and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the RecyclerViews have
        // laid out their first rows before the search.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tap = System.getProperty("tap");
        if (tap != null) {
            View target = null;
            for (TextView text : shownTexts(activity.getWindow().getDecorView(), new ArrayList<>())) {
                if (text.getText().toString().equals(tap)) {
                    target = text;
                    break;
                }
            }
            assertNotNull("no view shows \"" + tap + "\"", target);
            // A row's text is usually not clickable itself, because the listener sits on the row's
            // itemView. The loop stops at the root, whose parent is not a View.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            // This pops the recorded intent. It is null when the click started nothing, for
            // example when an unlocked item was tapped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The class is taken from the intent's component. asSubclass throws
                // ClassCastException if it is not an Activity.
                Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(started, next).setup().get();
            }
        }
        View screen = activity.getWindow().getDecorView();
        for (TextView text : shownTexts(screen, new ArrayList<>())) {
            if (text.getText().length() > 0) System.out.println(text.getText());
        }
        // The size comes from the laid-out decor view; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen written to target/screen.png]");
    }

    // every TextView shown, in drawing order
    private static List<TextView> shownTexts(View view, List<TextView> found) {
        // isShown is false if the view or any ancestor is not visible. Children of a hidden group
        // are still visited, but they fail this check.
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
