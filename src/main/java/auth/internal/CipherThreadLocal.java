/*
 * Gives every thread its own lazily created AES cipher in ECB mode without padding, because
 * initialValue runs on that thread's first get.
 */
package auth.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {

    public static final Cipher createCipher() {
        try {
            return CipherFactory.INSTANCE.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object initialValue() {
        return createCipher();
    }
}
