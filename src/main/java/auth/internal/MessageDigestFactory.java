/*
 * Looks up a MessageDigest for the named algorithm from the given provider, or from the installed
 * providers in preference order when provider is null.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

public final class MessageDigestFactory implements ProviderKeyGenerator {
    @Override
    public final Object generate(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
}
