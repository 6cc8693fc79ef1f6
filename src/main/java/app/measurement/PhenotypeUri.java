/*
 * Builds the content URI for the measurement namespace under the Phenotype authority and caches it
 * in an ArrayMap. The method is synchronized because androidx ArrayMap is not thread-safe.
 */
package app.measurement;

import android.net.Uri;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import annotation.ClassLabel;

public final class PhenotypeUri {
    // The argument is not consulted; the measurement namespace is always resolved.
    public static synchronized Uri getUri(String root) {
        SimpleArrayMap<String, Uri> uriCache = cache;
        // The cache is keyed by the fixed namespace, so it holds at most one entry.
        Uri uri = uriCache.get("com.google.android.gms.measurement");
        if (uri == null) {
            String uriString = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
            // The URI is the Phenotype content authority path followed by the URI-encoded
            // namespace.
            uri = Uri
                    .parse(uriString.length() != 0 ? "content://com.google.android.gms.phenotype/"
                                    .concat(uriString) :
                            new String("content://com.google.android.gms.phenotype/"));
            // Later calls return this same Uri object instead of parsing it again.
            uriCache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }

    @ClassLabel("PhenotypeConstants.class")
    private static final ArrayMap<String, Uri> cache;

    static {
        cache = new ArrayMap<>();
    }
}
