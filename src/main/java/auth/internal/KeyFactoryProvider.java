/*
 * Creates a java.security KeyFactory for the named algorithm, either from the given Provider or,
 * when that is null, from the installed providers in preference order.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

public final class KeyFactoryProvider implements ProviderKeyGenerator {
    @Override // auth.internal.ProviderKeyGenerator
    public final Object generate(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            // If no provider supports the algorithm, NoSuchAlgorithmException is thrown, which is
            // a GeneralSecurityException.
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }
}
