/*
 * Checks MainActivity's screen under Robolectric: start builds a fresh activity before each test,
 * and rows are brought into being with TextViewListActivityTest.row before their views are read.
 * Taps are checked through startedPage, which pops the next started intent, requires it to target
 * TextViewListActivity and returns its "id" extra, or null when nothing started. assertAdRow fixes
 * the ad-row shape the adapters share: the content view is hidden and llAds is shown with exactly
 * one child. The last tests cover MenuAdapter style 2 on rvMenu, where ThirdFragment is placed,
 * and how the WebView handles links.
 */
package com.fendarel.outfits.gallery_39;

import static com.fendarel.outfits.gallery_39.TextViewListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_39.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_39.model.MenuModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Intents are popped one at a time, so each tap should be followed by exactly one call; a
     * leftover intent would be returned by the next call.
     */
    private String startedPage() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(TextViewListActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static void assertAdRow(View row, int hiddenId) {
        assertEquals(View.GONE, visibility(row, hiddenId));
        assertEquals(View.VISIBLE, visibility(row, R.id.llAds));
        // The ad filler clears llAds before adding its view, so a row that is bound again still
        // holds exactly one child.
        assertEquals(1, ((LinearLayout) row.findViewById(R.id.llAds)).getChildCount());
    }

    @Test
    public void homeShowsImagesOverlaysAndAdsAndLockedTapOpensUnlockTips() {
        RecyclerView home = activity.findViewById(R.id.rvHome);
        // The positions follow getHomeData: 0 is an asset image, 1 the locked suit, 2 a drawable,
        // 3 the empty name and 4 the ad row.
        View asset = row(home, 0);
        View locked = row(home, 1);
        View drawable = row(home, 2);
        View noName = row(home, 3);

        assertNotNull(((ImageView) asset.findViewById(R.id.ivImage)).getDrawable());
        assertEquals("Red Summer Dress", ((TextView) asset.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, visibility(asset, R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(locked, R.id.overlayView));
        assertNotNull(((ImageView) drawable.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, visibility(noName, R.id.tvName));
        // In the grid an ad row hides cardView; in the menus, rlMain.
        assertAdRow(row(home, 4), R.id.cardView);

        // Row 0 is unlocked, so this click must start nothing.
        asset.performClick();
        assertNull(startedPage());
        locked.performClick();
        assertEquals("unlock_tips", startedPage());
    }

    @Test
    public void imageMenuShowsRowsOverlayAndAdAndLockedTapOpensUnlockTips() {
        RecyclerView menu2 = activity.findViewById(R.id.rvMenu2);
        View open = row(menu2, 0);
        View locked = row(menu2, 1);

        assertEquals("Casual Looks", ((TextView) open.findViewById(R.id.tvMain)).getText().toString());
        assertNotNull(((ImageView) open.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, visibility(open, R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(locked, R.id.overlayView));
        // Row 3 is the ad row of getMenu2Data; row 2 is not checked here.
        assertAdRow(row(menu2, 3), R.id.rlMain);

        open.performClick();
        assertNull(startedPage());
        locked.performClick();
        assertEquals("unlock_tips", startedPage());
    }

    @Test
    public void textMenuRowOpensItsPage() {
        // Position 3 maps through PAGE_IDS to "contact_us".
        View contact = row(activity.findViewById(R.id.rvMenu), 3);
        assertEquals("Report a bug or send advice", ((TextView) contact.findViewById(R.id.tvSub)).getText().toString());
        contact.performClick();
        assertEquals("contact_us", startedPage());
    }

    @Test
    public void menuStyleTwoUsesItemMenu3WithOverlayAdAndTaps() {
        List<Object[]> taps = new ArrayList<>();
        // Style 2, with a listener that records each tap's position and model so the click can be
        // checked without starting an activity.
        MenuAdapter adapter = new MenuAdapter(activity, (view, position, item) -> taps.add(new Object[]{position, item}), 2);
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        // Swapping the adapter reuses rvMenu and its LinearLayoutManager, so row() works on it as
        // before.
        menu.setAdapter(adapter);
        MenuModel locked = new MenuModel("Locked", "sub", 0, false, false);
        adapter.setItems(Arrays.asList(new MenuModel("Open", "sub", 0, true, false), locked, new MenuModel("", "", 0, true, true)));

        View open = row(menu, 0);
        View lockedRow = row(menu, 1);
        // item_menu_3 puts the sub text beside the main text; item_menu puts it below
        RelativeLayout.LayoutParams sub = (RelativeLayout.LayoutParams) open.findViewById(R.id.tvSub).getLayoutParams();
        // getRule returns the anchor's id for ALIGN_BASELINE, here tvMain.
        assertEquals(R.id.tvMain, sub.getRule(RelativeLayout.ALIGN_BASELINE));
        assertEquals(View.GONE, visibility(open, R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(lockedRow, R.id.overlayView));
        assertAdRow(row(menu, 2), R.id.rlMain);

        lockedRow.performClick();
        assertEquals(1, taps.size());
        // The locked row's tap reaches the listener as is, with position 1 and the very same model
        // object.
        assertEquals(1, taps.get(0)[0]);
        assertSame(locked, taps.get(0)[1]);
    }

    @Test
    public void thirdFragmentIsShownInsideMainActivity() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.thirdContainer);
        assertTrue(fragment instanceof ThirdFragment);
        // The fragment's root view has thirdContainer as its parent, which shows the fragment was
        // added to that container.
        assertSame(activity.findViewById(R.id.thirdContainer), fragment.getView().getParent());
    }

    @Test
    public void webViewKeepsTappedLinksInside() {
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/links.html", webView.getUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client instanceof WebViewController);

        String link = "file:///android_asset/outfits/outfit_red.png";
        // Returning true means the client handled the URL itself. The shadow then records the link
        // as last loaded, so it stayed in this WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
