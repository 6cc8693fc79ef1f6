/*
 * Kotlin extension helper that runs a JavaScript snippet in a WebView and returns the same view
 * for chaining.
 */
package app.main;

import android.os.Build;
import android.webkit.WebView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Landroid/webkit/WebView;", "",
        "jsMethod", "do", "(Landroid/webkit/WebView;Ljava/lang/String;)Landroid/webkit/WebView;", "app_release"}, k = 2, mv = {1, 5, 1})
public final class WebViewJsKt {
    @NotNull
    public static final WebView runJavascript(@NotNull WebView view, @NotNull String jsMethod) {
        // Throws NullPointerException when a parameter that must not be null is null, as Kotlin
        // callers expect.
        Intrinsics.checkNotNullParameter(view, StringCipher.encode(""));
        Intrinsics.checkNotNullParameter(jsMethod, StringCipher.encode(""));

        try {
            // KITKAT (API 19) added evaluateJavascript. Older versions fall back to loadUrl, which
            // runs the code only when jsMethod is a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(jsMethod, null);
            } else {
                view.loadUrl(jsMethod);
            }

        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller always gets view back.
            e.printStackTrace();
        }

        return view;
    }
}
