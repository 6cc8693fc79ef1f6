package com.ptj.extra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import app.main.AppContext;
import app.main.JsBridge;
import app.main.WebViewJsKt;
import base.BaseActivity;

// The web screen: an item's page (or the config's launch URL) in a WebView with the JavaScript bridge.
public final class ActiveActivity extends BaseActivity implements JsBridge.JsCallback {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_JUMP = "jump";
    private static final String EXTRA_URL = "url";
    // The name under which the pages reach JsBridge (window.JsBridge).
    public static final String BRIDGE_NAME = "JsBridge";

    private WebView webView;

    public static final class Companion {
        private Companion() {
        }

        public final Bundle buildExtras(String title, boolean jump, String url) {
            Bundle extras = new Bundle();
            extras.putString(EXTRA_TITLE, title);
            extras.putBoolean(EXTRA_JUMP, jump);
            extras.putString(EXTRA_URL, url);
            return extras;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isLaunchSite(url)) {
                    return false;
                }
                openOutside(url);
                return true;
            }
        });
        webView.addJavascriptInterface(new JsBridge(this), BRIDGE_NAME);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tell the page that it shows again, if it wants to know.
        WebViewJsKt.runJavascript(webView, "window.onResume && onResume()");
    }

    // Called on the bridge's thread: a link on the page opens in a web screen on top, or outside when it leaves the page's site.
    @Override
    public void onItemClicked(String url) {
        runOnUiThread(() -> {
            if (isLaunchSite(url)) {
                startActivity(new Intent(this, ActiveActivity.class)
                        .putExtras(Companion.buildExtras(String.valueOf(getTitle()), false, url)));
            } else {
                openOutside(url);
            }
        });
    }

    // The site is the launch URL's host, so a move to https or another port on it stays in the app.
    private boolean isLaunchSite(String url) {
        Uri launch = Uri.parse(String.valueOf(getIntent().getStringExtra(EXTRA_URL)));
        return Objects.equals(launch.getHost(), Uri.parse(String.valueOf(url)).getHost());
    }

    private void openOutside(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public String getDeviceCode() {
        return AppContext.getInstance().getAid();
    }
}
