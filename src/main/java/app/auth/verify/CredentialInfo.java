/*
 * Immutable holder for a credential's key handle, public key, signature, optional nonce and
 * timestamp, each fixed at construction and exposed through a getter.
 */
package app.auth.verify;

import nullness.Nullable;

public final class CredentialInfo {
    private final String keyHandle;
    private final String publicKey;
    private final String signature;
    @Nullable
    private final String nonce;
    private final String timestamp;

    /**
     * No null checks are made, so each field keeps whatever was passed; only nonce is marked
     * nullable, so callers of getNonce must handle null.
     */
    public CredentialInfo(String keyHandle, String publicKey, String signature, @Nullable String nonce, String timestamp) {
        this.keyHandle = keyHandle;
        this.publicKey = publicKey;
        this.signature = signature;
        this.nonce = nonce;
        this.timestamp = timestamp;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getSignature() {
        return signature;
    }

    public final String getPublicKey() {
        return publicKey;
    }

    public final String getKeyHandle() {
        return keyHandle;
    }

    @Nullable
    public final String getNonce() {
        return nonce;
    }
}
