/*
 * Performs one HTTP exchange on whatever thread runs it, then posts the outcome to the config
 * worker as a call to DeferredLinkCallback.onResponse. The steps run in order: open the
 * connection, add headers, send the optional POST body, read the status, the response headers and
 * the body. An IOException at any step skips the remaining steps and becomes the error, alongside
 * whatever values were already gathered. A finally block disconnects the connection before the
 * result is posted.
 */
package app.measurement2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Fetches the deferred deep link (a GET, or a POST when a body is given) and hands the status, the
 * body or the error to the callback on the worker.
 */
public final class DeferredLinkRequest implements Runnable {
    public final ClientManager client;
    public final String appId;
    public final URL url;
    public final byte[] body;
    public final Map<String, String> requestHeaders;
    public final DeferredLinkCallback callback;

    /**
     * The last argument is not stored.
     */
    public DeferredLinkRequest(ClientManager client, String appId, URL url, byte[] body, Map<String, String> requestHeaders, DeferredLinkCallback callback, Object unused) {
        this.client = client;
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.requestHeaders = requestHeaders;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // These are the values reported when a step fails. Status stays 0 if the failure came
        // before the response code was read. Body and headers stay null.
        int status = 0;
        Throwable error = null;
        byte[] response = null;
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        try {
            connection = client.createConnection(url);
            if (requestHeaders != null) {
                for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    connection.addRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                // setDoOutput must be set before getOutputStream is called. Fixed-length streaming
                // declares body.length as the content length up front.
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            // For an error status, HttpURLConnection throws here. For example, a 404 reaches the
            // callback with status 404, its headers, a null body and the exception.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Stops at the end of the stream, when read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                response = bytes.toByteArray();
            }
        } catch (IOException e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The lambda below can only capture effectively final locals, hence these copies.
        final int finalStatus = status;
        final Throwable finalError = error;
        final byte[] finalResponse = response;
        final Map<String, List<String>> finalHeaders = headers;
        // The callback runs on the worker, not on the thread that made the request.
        client.appMeasurement.getConfig().post(() -> callback.onResponse(appId, finalStatus, finalError, finalResponse, finalHeaders));
    }
}
