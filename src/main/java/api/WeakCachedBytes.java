package api;

import java.lang.ref.WeakReference;

/**
 * An abstract RemoteConfig that caches its computed byte array behind a weak reference.
 */
public abstract class WeakCachedBytes extends CertificateHash {
    /**
     * A shared reference to null, so the first getBytes call finds the cache empty and computes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    /**
     * Passes the given bytes to the superclass.
     */
    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    /**
     * Returns the computed bytes, computing them again once the cached copy has been collected.
     *
     * @return The computed bytes.
     */
    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            // The local strong reference keeps the array reachable until it is returned.
            byte[] retBytes = cachedBytes.get();
            if (retBytes == null) {
                retBytes = computeBytes();
                cachedBytes = new WeakReference<>(retBytes);
            }

            return retBytes;
        }
    }

    /**
     * Computes the bytes to cache.
     */
    public abstract byte[] computeBytes();
}
