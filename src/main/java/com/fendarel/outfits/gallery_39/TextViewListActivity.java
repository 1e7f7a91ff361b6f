/*
 * Shows one of several fixed text pages as a vertical list of header-and-body entries under a
 * toolbar. The page is chosen by the "id" string extra of the launching intent. onCreate finds the
 * toolbar first, then builds the list; the data step picks the page's entries and also writes the
 * page title onto that toolbar. The toolbar then becomes the support action bar with an Up arrow.
 * Up closes the page through onBackPressed, and the hardware back key closes it through finish
 * directly.
 */
package com.fendarel.outfits.gallery_39;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_39.adapter.TextViewListAdapter;
import com.fendarel.outfits.gallery_39.components.BaseActivity;
import com.fendarel.outfits.gallery_39.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Assigned twice, both times from the same view id. The first time is in onCreate, before the
     * list is built, because getData writes the title onto it; the second is in setupNavigation.
     */
    public Toolbar toolbar;

    /**
     * Created once in setupRecyclerView and filled with the whole page in a single setItems call;
     * nothing here changes its items afterwards.
     */
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        // Must run before setupRecyclerView, because getData ends with toolbar.setTitle and would
        // throw a NullPointerException on a null field.
        toolbar = findViewById(R.id.toolbar);

        // setup adapter
        setupRecyclerView();

        // Installs the toolbar as the support action bar after getData has already written the
        // page title onto it.
        setupNavigation();
    }

    /**
     * Silences the lint constant check on the orientation argument passed to LinearLayoutManager
     * below.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        // Setup RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // One column, top to bottom, not reversed, so entries appear in the order getData adds
        // them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The click callback has an empty body, so tapping an entry triggers nothing on this page.
        adapter = new TextViewListAdapter(this, (view, position, item) -> {

        });
        recyclerView.setAdapter(adapter);
        // The adapter is attached before its items are supplied, and calling getData here also
        // sets the toolbar title as a side effect.
        adapter.setItems(getData());
    }

    // build the list content for the requested page and set the toolbar title
    private List<TextViewModel> getData() {
        // Each TextViewModel pairs a header string with a body string. The bodies hold HTML
        // line-break, underline, italic and anchor tags, so whatever displays them has to
        // interpret HTML for them to look as intended.
        List<TextViewModel> data = new ArrayList<>();
        // get id of textview list's category to populate the view
        String id = getIntent().getStringExtra("id");
        // Stays empty when the id matches no case, so the fallback page gets a blank toolbar
        // title.
        String title = "";
        // Switching on a String calls its hashCode, so the "id" extra is a precondition: if the
        // intent lacks it, getStringExtra returns null and this line throws a
        // NullPointerException. Matching is exact and case-sensitive, so "Privacy_Policy" falls
        // through to default.
        switch (id) {
            // app's Privacy Policy
            case "privacy_policy":
                // The privacy page opens with two entries whose header is an empty string,
                // followed by entries that each carry a question or topic as header.
                data.add(new TextViewModel("", "Effective date: August 07, 2020."));
                data.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bluefin Apps products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                // first header and description
                data.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u><br><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                // 2nd header and description
                data.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                // 3rd header and description
                data.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bluefin Apps?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // One body holds several disclosure cases, each started by an en dash escape and
                // separated by double HTML line breaks.
                data.add(new TextViewModel("We may disclose Automatically Collected Information:", "\u2013 as required by law, such as to comply with a subpoena, or similar legal process; <br><br>\u2013 when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request; <br><br>\u2013 with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement. <br><br>\u2013 if Bluefin Apps is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above. <br><br>\u2013 to advertisers and third party advertising networks and analytics companies as described in the section below"));
                // Automatic Data Collection and Advertising
                data.add(new TextViewModel("Automatic Data Collection and Advertising", " We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // Each of these service entries ends in an HTML anchor to that service's own
                // policy page; the link only opens if the displaying side makes anchors clickable.
                data.add(new TextViewModel("Google Play Services", "Google Play, formerly Android Market, is a digital distribution service operated and developed by Google. Read about their privacy policy <a href='https://policies.google.com/privacy'>here.</a>"));
                data.add(new TextViewModel("AdMob", "AdMob is one of the outfits’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                data.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium outstanding mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                data.add(new TextViewModel("AppLovin", "AppLovin is a mobile games company that fuels many of the outfits's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                data.add(new TextViewModel("Unity Ads", "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the outfits's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Inmobi", "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help global brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Facebook Audience Network", "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                data.add(new TextViewModel("Links To Other Sites", "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                data.add(new TextViewModel("Children's Privacy", "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));

                // The closing two entries follow the per-service list, and the title is assigned
                // only after every entry has been added.
                data.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at hello@bluefin-apps.example."));
                data.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // Every case sets its title and then breaks, so one call produces exactly one
                // page's entries and title.
                title = "Privacy Policy";
                break;
            // This case and the next two each produce a single entry with an empty header and one
            // body of paragraphs split by HTML line breaks.
            case "about_us":
                data.add(new TextViewModel("", "This App is developed by Bluefin Apps. Bluefin Apps or we called BF Apps is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality content so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                title = "About Developer";
                break;
            case "disclaimer":
                data.add(new TextViewModel("", "\u2022 This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br> \u2022 This application complies with the guiding principles of the US Copyright law fair use. <br><br> \u2022 The content in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                title = "App's Disclaimer";
                break;
            case "contact_us":
                data.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br> Mail us at:<br> hello@bluefin-apps.example<br><br> See you online."));
                title = "Contact Us";
                break;
            // The only single-entry page with a non-empty header; its body opens in italics and
            // lists six numbered fallback steps, each pointing back to step 1.
            case "unlock_tips":
                data.add(new TextViewModel("How to Unlock Locked Menu?", "<i>If you wish to see the contents inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </i><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu - Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App - re-open App - back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install and back to step 1."));
                title = "Unlock Tips!";
                break;
            // Any other non-null id, for example "faq", yields one placeholder entry, and because
            // title was never reassigned the toolbar title ends up empty.
            default:
                data.add(new TextViewModel("Testing", "Asd"));
                break;
        }
        // Writes straight onto the toolbar field, not through the action bar, because
        // setupNavigation has not yet run when onCreate reaches this point.
        toolbar.setTitle(title);
        return data;
    }

    private void setupNavigation() {
        // Repeats the lookup from onCreate; findViewById returns the same view, so the field still
        // points at the toolbar that already holds the title.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar. These two calls show the Up arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Back finishes the activity directly and is reported as handled; every other key, such as
     * volume, goes on to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the Up button is handled here; every other menu id goes to the superclass, whose
        // result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed rather than finish, so back handling added by this
                // class or BaseActivity also applies to Up. The hardware back key instead reaches
                // onKeyDown, which finishes directly.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
