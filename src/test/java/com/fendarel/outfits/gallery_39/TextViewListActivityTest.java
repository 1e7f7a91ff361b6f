/*
 * Opens TextViewListActivity with an "id" extra, as MainActivity's openPage does. It checks the
 * title, the row count and how rows render, both for a known page and for an unknown id, and
 * checks that Back and Up finish the page. open and row are static and package-visible so that
 * MainActivityTest can reuse them.
 */
package com.fendarel.outfits.gallery_39;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {

    static TextViewListActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    /**
     * RecyclerView only creates holders for rows it has laid out. Scrolling and then idling the
     * main looper runs the pending layout; without the idle, findViewHolderForAdapterPosition
     * returns null and .itemView throws NullPointerException.
     */
    static View row(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void privacyPolicyShowsTitleRowsAndFormattedHtml() {
        TextViewListActivity activity = open("privacy_policy");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("Privacy Policy", activity.getSupportActionBar().getTitle().toString());
        // The privacy page has 18 rows.
        assertEquals(18, list.getAdapter().getItemCount());
        // Row 0 has an empty header, so tvHeader is GONE.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvHeader).getVisibility());

        View underlined = row(list, 2);
        assertEquals(View.VISIBLE, underlined.findViewById(R.id.tvHeader).getVisibility());
        TextView description = underlined.findViewById(R.id.tvDescription);
        String text = description.getText().toString();
        assertTrue(text.startsWith("Automatically Collected Information\n\nWe do not collect"));
        // The text has no "<", which shows the HTML was parsed rather than shown raw.
        assertFalse(text.contains("<"));
        // Exactly one underline span is expected in this row's description.
        assertEquals(1, ((Spanned) description.getText()).getSpans(0, text.length(), UnderlineSpan.class).length);

        TextView linked = row(list, 7).findViewById(R.id.tvDescription);
        URLSpan[] links = ((Spanned) linked.getText()).getSpans(0, linked.getText().length(), URLSpan.class);
        // The first URLSpan keeps the link target from the HTML, and the movement method is what
        // makes it tappable.
        assertEquals("https://policies.google.com/privacy", links[0].getURL());
        assertTrue(linked.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void unknownIdShowsFallbackRowAndEmptyTitle() {
        TextViewListActivity activity = open("nope");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // An unknown id gives an empty title and a single fallback row headed "Testing".
        assertEquals("", activity.getSupportActionBar().getTitle().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Testing", ((TextView) row(list, 0).findViewById(R.id.tvHeader)).getText().toString());
    }

    @Test
    public void backAndUpCloseThePage() {
        TextViewListActivity back = open("about_us");
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());

        TextViewListActivity up = open("about_us");
        // clickMenuItem with android.R.id.home acts like tapping the Up arrow, and returns true
        // when the activity handled it.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }
}
