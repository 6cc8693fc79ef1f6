/*
 * Exposes two methods to page JavaScript through a WebView and forwards them to the host's
 * JsCallback.
 */
package app.main;

import android.webkit.JavascriptInterface;

public class JsBridge {
    public interface JsCallback {
        String getDeviceCode();

        void onItemClicked(String url);
    }

    private final JsCallback callback;

    public JsBridge(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onClickItem(String url) {
        if (callback != null) callback.onItemClicked(url);
    }

    @JavascriptInterface
    public String onDeviceCode() {
        // Without a callback the page gets an empty string instead of null.
        if (callback == null) return "";

        return callback.getDeviceCode();
    }
}
