/*
 * Adapts UploadController to the ResponseListener interface by passing each upload-completion
 * callback, with its url, status code, error, body and headers, unchanged to the wrapped delegate.
 */
package app.measurement2;

import java.util.List;
import java.util.Map;

public final class ResponseForwarder implements ResponseListener {
    public final UploadController delegate;

    public ResponseForwarder(UploadController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onUploadComplete(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.delegate.onUploadComplete(url, statusCode, error, body, headers);
    }
}
