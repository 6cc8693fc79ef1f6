/*
 * Caches service availability codes per minimum APK version for clients that go through the
 * service broker. The availability resolver is asked only when no cached answer can be reused. The
 * SparseIntArray maps a required version to its code, where 0 means available, and clear() drops
 * every entry so later lookups query the resolver again.
 */
package app.common;

import android.content.Context;
import android.util.SparseIntArray;

import api.PlayServicesUtil2;
import api.AvailabilityResolver;
import api2.Api;
import nullness.NonNull;

public class ClientAvailabilityCache {
    private final SparseIntArray cache;
    private PlayServicesUtil2 availabilityResolver;

    public ClientAvailabilityCache() {
        this(AvailabilityResolver.getInstance());
    }

    public void clear() {
        this.cache.clear();
    }

    public int getAvailabilityCode(@NonNull Context context, @NonNull Api.ClientConnection client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        // Clients outside the service broker are reported as available (0) without consulting or
        // filling the cache.
        if(!client.usesServiceBroker()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // -1 serves as the "not cached" marker for the lookup and the scan below.
        int code = this.cache.get(minApkVersion, -1);
        // Example: with {20 → 0} cached and minApkVersion 10, the scan finds 20 > 10 mapped to 0,
        // so 10 is stored as 0. With only {5 → 0} cached, no larger key qualifies and the resolver
        // is asked.
        if(code == -1) {
            // A higher required version that is already available implies this one is too.
            for(int index = 0; true; ++index) {
                if(index >= this.cache.size()) {
                    code = -1;
                    break;
                }
                int cachedVersion = this.cache.keyAt(index);
                if(cachedVersion > minApkVersion && this.cache.get(cachedVersion) == 0) {
                    code = 0;
                    break;
                }
            }
            if(code == -1) {
                code = this.availabilityResolver.getClientErrorCode(context, minApkVersion);
            }
            // Whether the code was inferred or fetched, it is stored under this version, so the
            // next lookup for it is a direct hit.
            this.cache.put(minApkVersion, code);
        }
        return code;
    }

    public ClientAvailabilityCache(@NonNull PlayServicesUtil2 availabilityResolver) {
        this.cache = new SparseIntArray();
        Preconditions.checkNotNull(availabilityResolver);
        this.availabilityResolver = availabilityResolver;
    }
}
