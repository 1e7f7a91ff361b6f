// Stand-in for the native-ad network, which is not rebuilt here: it fills an ad slot with one
// plain placeholder view and loads nothing.
package com.fendarel.outfits.gallery_39.constants;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Constants {

    // type is the ad's size in the real network (1 large, 2 small); the placeholder ignores it
    public static void setupNativeAds(LinearLayout llAds, Activity activity, int type) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(255, 213, 79));
        ad.setPadding(0, 24, 0, 24);
        llAds.removeAllViews();
        llAds.addView(ad);
    }
}
