/*
 * Holds a ClassInfo token with a long expiry, both fixed by the constructor, since the class
 * offers only getters.
 */
package model;

import info.ClassInfo;

public class TokenLease {
    private ClassInfo token;
    private long expiry;

    public TokenLease(ClassInfo token, long expiry) {
        this.token = token;
        this.expiry = expiry;
    }

    public long getExpiry() {
        return expiry;
    }

    public ClassInfo getToken() {
        return token;
    }
}
