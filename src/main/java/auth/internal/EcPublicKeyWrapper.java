package auth.internal;

import java.security.interfaces.ECPublicKey;

/** The recipient's public key of an ECIES encryption. */
public final class EcPublicKeyWrapper {
    private final ECPublicKey publicKey;

    public EcPublicKeyWrapper(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }
}
