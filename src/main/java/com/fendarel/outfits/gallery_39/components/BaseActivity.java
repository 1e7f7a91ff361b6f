package com.fendarel.outfits.gallery_39.components;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities: an AppCompat activity, so each one installs its own Toolbar
 * as the support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
