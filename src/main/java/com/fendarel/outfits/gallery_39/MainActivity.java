/*
 * Builds the launcher screen from in-code lists: a two-column outfit grid, an image menu, a text
 * menu of pages, ThirdFragment in its container, and a WebView showing a bundled HTML file. The
 * grid and the image menu share openIfLocked, so tapping an item whose unlock flag is false starts
 * TextViewListActivity with id "unlock_tips", and tapping an unlocked one does nothing. The text
 * menu instead maps the tapped row's position through PAGE_IDS to a page id. Each page is opened
 * through openPage, which passes the id as the "id" extra.
 */
package com.fendarel.outfits.gallery_39;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_39.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_39.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_39.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_39.components.BaseActivity;
import com.fendarel.outfits.gallery_39.model.HomeModel;
import com.fendarel.outfits.gallery_39.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the outfits gallery, the image menu, the text menu of the pages, ThirdFragment
 * and a web view of a bundled page.
 */
public class MainActivity extends BaseActivity {

    // TextViewListActivity's ids, in the order of the text menu's rows
    private static final String[] PAGE_IDS = {"privacy_policy", "about_us", "disclaimer", "contact_us", "unlock_tips"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The Toolbar is looked up only after setContentView, because before that the layout is
        // not inflated and findViewById returns null.
        setSupportActionBar(findViewById(R.id.toolbar));

        // A locked item opens the page that tells how to unlock it; other taps are ignored.
        RecyclerView rvHome = findViewById(R.id.rvHome);
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        // The listener ignores position and reads only the tapped HomeModel's unlock flag.
        HomeAdapter homeAdapter = new HomeAdapter(this, (view, position, item) -> openIfLocked(item.isUnlock()));
        rvHome.setAdapter(homeAdapter);
        homeAdapter.setItems(getHomeData());

        RecyclerView rvMenu2 = findViewById(R.id.rvMenu2);
        rvMenu2.setLayoutManager(new LinearLayoutManager(this));
        Menu2Adapter menu2Adapter = new Menu2Adapter(this, (view, position, item) -> openIfLocked(item.isUnlock()));
        rvMenu2.setAdapter(menu2Adapter);
        menu2Adapter.setItems(getMenu2Data());

        RecyclerView rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        // The row position indexes PAGE_IDS directly, so getMenuData's rows must stay in PAGE_IDS
        // order: row 3, "Contact Us", gives "contact_us". A sixth menu row would throw
        // ArrayIndexOutOfBoundsException when tapped.
        MenuAdapter menuAdapter = new MenuAdapter(this, (view, position, item) -> openPage(PAGE_IDS[position]), 1);
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setItems(getMenuData());

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores ThirdFragment on its own, and adding it again would put a second copy in
        // thirdContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.thirdContainer, new ThirdFragment()).commit();
        }

        WebView webView = findViewById(R.id.webView);
        // The tests show this client returns true for a tapped link and loads it in this same
        // WebView.
        webView.setWebViewClient(new WebViewController());
        webView.loadUrl("file:///android_asset/links.html");
    }

    /**
     * Unlocked items fall through with no effect, which is why the tests expect no started
     * activity after tapping one.
     */
    private void openIfLocked(boolean unlock) {
        if (!unlock) {
            openPage("unlock_tips");
        }
    }

    private void openPage(String id) {
        startActivity(new Intent(this, TextViewListActivity.class).putExtra("id", id));
    }

    // HomeModel takes a name, an asset path ("" for a drawable), a drawable id, unlock, ads
    private List<HomeModel> getHomeData() {
        List<HomeModel> data = new ArrayList<>();
        data.add(new HomeModel("Red Summer Dress", "outfits/outfit_red.png", 0, true, false));
        data.add(new HomeModel("Teal Office Suit", "outfits/outfit_teal.png", 0, false, false));
        data.add(new HomeModel("Blue Denim Set", "", R.drawable.img_blue, true, false));
        // Row 3 has an empty name, and the tests check that its tvName is hidden. Row 4 sets ads
        // to true, so it is drawn as an ad slot rather than an outfit.
        data.add(new HomeModel("", "", R.drawable.img_green, true, false));
        data.add(new HomeModel("", "", 0, true, true));
        return data;
    }

    private List<MenuModel> getMenu2Data() {
        List<MenuModel> data = new ArrayList<>();
        data.add(new MenuModel("Casual Looks", "", R.drawable.img_blue, true, false));
        // Party Looks, at position 1, is the only locked item in this list.
        data.add(new MenuModel("Party Looks", "", R.drawable.img_purple, false, false));
        data.add(new MenuModel("Sport Looks", "", R.drawable.img_green, true, false));
        data.add(new MenuModel("", "", 0, true, true));
        return data;
    }

    private List<MenuModel> getMenuData() {
        List<MenuModel> data = new ArrayList<>();
        // This order is tied to PAGE_IDS: position 0 opens "privacy_policy" and position 4,
        // "Unlock Tips!", opens "unlock_tips".
        data.add(new MenuModel("Privacy Policy", "What we collect and why", 0, true, false));
        data.add(new MenuModel("About Developer", "Who makes this app", 0, true, false));
        data.add(new MenuModel("App's Disclaimer", "Where the content comes from", 0, true, false));
        data.add(new MenuModel("Contact Us", "Report a bug or send advice", 0, true, false));
        data.add(new MenuModel("Unlock Tips!", "How to open a locked item", 0, true, false));
        return data;
    }
}
