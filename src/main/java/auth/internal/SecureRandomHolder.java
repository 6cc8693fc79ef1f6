package auth.internal;

import java.security.SecureRandom;

/**
 * Gives each thread its own SecureRandom, created on that thread's first get.
 */
public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {

    @Override
    public SecureRandom initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong(); // first value is discarded
        return random;
    }

}
