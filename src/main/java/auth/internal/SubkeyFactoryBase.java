/*
 * Keeps a master key for subclasses that derive a Subkey from it, a salt and an algorithm number.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** Derives subkeys from a master key. */
public abstract class SubkeyFactoryBase {
    public final byte[] master;

    public SubkeyFactoryBase(byte[] master) throws GeneralSecurityException {
        // The array is copied, so later changes to the caller's array don't reach the stored key.
        this.master = master.clone();
    }

    public abstract Subkey createSubkey(byte[] salt, int algorithm) throws InvalidKeyException;
}
