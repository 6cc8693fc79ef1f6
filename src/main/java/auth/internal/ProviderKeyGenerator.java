package auth.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** A generic interface for {@link Provider}-dependent generation of objects. */
public interface ProviderKeyGenerator<T> {
    /** Performs an operation, creating instance of type {@code T}. */
    T generate(String primitiveName, Provider provider) throws GeneralSecurityException;
}
