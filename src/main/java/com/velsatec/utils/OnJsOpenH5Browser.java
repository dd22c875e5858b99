/*
 * Inflates the web view layout, loads the URL with JavaScript turned on, and lays the layout over
 * the activity's content at full size. The close button removes that same layout from its parent
 * again.
 */
package com.velsatec.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velsatec.mohe.R;

/**
 * Opens a page from the game in a full-screen web view over the game, with a close button.
 */
public class OnJsOpenH5Browser {

    public static void open(Activity activity, String url) {
        final View layout = activity.getLayoutInflater().inflate(R.layout.kwin_web_view, null);
        WebView webView = layout.findViewById(R.id.kwin_web_view_id);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view instead of being handed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        layout.findViewById(R.id.kwin_web_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
        });
        // Must run on the UI thread. Each call stacks a new layer, and a close button removes only
        // its own layer.
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
