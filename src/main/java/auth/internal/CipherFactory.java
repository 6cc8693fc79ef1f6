/*
 * Each of the three shared instances wraps a ProviderKeyGenerator for one kind of engine: cipher,
 * MAC or key factory. getInstance passes the algorithm name to generate, with null as the second
 * argument, and casts the result to T.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Gets JCE engines (ciphers, MACs, key factories) by algorithm name from the installed providers. */
public final class CipherFactory<T> {
    public static final CipherFactory<javax.crypto.Cipher> INSTANCE = new CipherFactory<>(new CipherFactory2());
    public static final CipherFactory<javax.crypto.Mac> MAC = new CipherFactory<>(new MacInstanceFactory());
    public static final CipherFactory<java.security.KeyFactory> keyFactory = new CipherFactory<>(new KeyFactoryProvider());

    private final ProviderKeyGenerator<?> generator;

    private CipherFactory(ProviderKeyGenerator<?> generator) {
        this.generator = generator;
    }

    /**
     * The cast is unchecked, so T must match what the wrapped generator returns. The private
     * constructor means the three fields above are the only pairings that exist.
     */
    @SuppressWarnings("unchecked")
    public T getInstance(String algorithm) throws GeneralSecurityException {
        return (T) generator.generate(algorithm, null);
    }
}
