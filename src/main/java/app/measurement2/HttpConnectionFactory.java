/*
 * Checks whether a network is connected and opens HTTP connections with fixed settings for an
 * UploadController. On API levels below 19, the platform default SSL socket factory is wrapped in
 * CompatSocketFactory and installed on each HTTPS connection. On newer levels the field is null
 * and the platform default stays in place. openConnection rejects URLs that do not yield an
 * HttpURLConnection and returns the connection unconnected, leaving the request to the caller.
 */
package app.measurement2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import annotations2.KeepMarker;
import annotations2.Annotated;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionFactory extends InitializableBase {
    private final SSLSocketFactory sslSocketFactory;

    public HttpConnectionFactory(UploadController context) {
        super(context);
        this.sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new CompatSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()) : null;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        // getSystemService may return null, and getActiveNetworkInfo may throw SecurityException;
        // both cases leave networkInfo null, so the method reports no network.
        ConnectivityManager cm = (ConnectivityManager) this.appMeasurement.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (cm != null) {
            try {
                networkInfo = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @KeepMarker
    @Annotated
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection conn = url.openConnection();
        if (!(conn instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory factory = this.sslSocketFactory;
        // The factory is only set on HTTPS connections, and only when one was created for an older
        // API level.
        if (factory != null && (conn instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(factory);
        }
        HttpURLConnection httpConn = (HttpURLConnection) conn;
        // setDefaultUseCaches changes the default for URLConnections created afterwards, not only
        // for this one.
        httpConn.setDefaultUseCaches(false);
        this.appMeasurement.getConfig();
        // The timeouts are in milliseconds: 60 seconds to connect and 61 seconds for each read.
        httpConn.setConnectTimeout(60000);
        this.appMeasurement.getConfig();
        httpConn.setReadTimeout(61000);
        // Redirects are not followed automatically, so a 3xx response reaches the caller
        // unchanged.
        httpConn.setInstanceFollowRedirects(false);
        httpConn.setDoInput(true);
        return httpConn;
    }

    @Override // app.measurement2.InitializableBase
    public final boolean onInitialize() {
        return false;
    }
}
