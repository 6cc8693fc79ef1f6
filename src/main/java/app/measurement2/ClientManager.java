/*
 * Builds configured HTTP connections for the measurement component. Below API level 19, the
 * constructor wraps the default HTTPS socket factory in one TlsSocketFactory and applies it to
 * every HTTPS connection. On newer platforms the field stays null and the platform default is
 * used.
 */
package app.measurement2;

import android.os.Build;

import annotations.Annotated;
import annotations2.KeepMarker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class ClientManager extends InitOnceBase {
    private final SSLSocketFactory sslSocketFactory;

    public ClientManager(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        if (Build.VERSION.SDK_INT < 19) {
            sslSocketFactory = new TlsSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        } else {
            sslSocketFactory = null;
        }
    }

    @Annotated
    @KeepMarker
    public final HttpURLConnection createConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        if (sslSocketFactory != null && (connection instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        // setDefaultUseCaches changes the default useCaches value for later URLConnections, not
        // only for this one.
        httpConnection.setDefaultUseCaches(false);
        appMeasurement.getConfigStore();
        httpConnection.setConnectTimeout(60000);
        appMeasurement.getConfigStore();
        httpConnection.setReadTimeout(61000);
        httpConnection.setInstanceFollowRedirects(false);
        httpConnection.setDoInput(true);
        return httpConnection;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
