package auth.internal;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a keyset's keys into one primitive. */
public interface KeyManager {
    Object getPrimitive(KeyData keyData) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
