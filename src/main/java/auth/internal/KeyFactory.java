package auth.internal;

import java.security.GeneralSecurityException;

/** Makes new keys of a key manager's type from a key format. */
public abstract class KeyFactory<KeyFormatT, KeyT> {
    public abstract KeyT createKey(KeyFormatT keyFormat) throws GeneralSecurityException;
}
