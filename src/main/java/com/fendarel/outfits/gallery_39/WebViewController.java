/*
 * Keeps link navigation inside the WebView by loading each requested URL into the view itself and
 * returning true.
 */
package com.fendarel.outfits.gallery_39;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
