/*
 * Passes the master key to its base class and builds each subkey as a SubkeyImpl from a salt and
 * an algorithm number.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class SubkeyFactory extends SubkeyFactoryBase {

    public SubkeyFactory(byte[] master) throws GeneralSecurityException {
        super(master);
    }

    @Override
    public Subkey createSubkey(byte[] salt, int algorithm) throws InvalidKeyException {
        return new SubkeyImpl(salt, algorithm);
    }

}
