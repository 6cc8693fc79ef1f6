package auth.internal;

import java.security.GeneralSecurityException;

/** Looks up registered key templates by name. */
public final class KeyTemplates {

    /** Returns the key template registered under the given name. */
    public static KeyTemplate getKeyTemplate(String n) throws GeneralSecurityException {
        // An unknown name throws GeneralSecurityException naming it. A value that is not a
        // KeyTemplate fails the cast.
        if (!KeyTemplateRegistry.getTemplates().containsKey(n)) {
            throw new GeneralSecurityException("cannot find key template: ".concat(n));
        }
        return KeyTemplateRegistry.getTemplates().get(n);
    }
}
