/*
 * Gives each thread its own SecureRandom, created on first use, and fills a new byte array of the
 * requested size from it. A size of 0 yields an empty array.
 */
package auth.internal;

import java.security.SecureRandom;

public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
    private static final SecureRandomHolder INSTANCE = new SecureRandomHolder();

    public static byte[] randBytes(int size) {
        byte[] bytes = new byte[size];
        INSTANCE.get().nextBytes(bytes);
        return bytes;
    }

    @Override
    public SecureRandom initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong(); // first value is discarded
        return random;
    }

}
