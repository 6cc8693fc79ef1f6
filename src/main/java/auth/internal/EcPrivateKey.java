package auth.internal;

/** An ECIES private key: its public key and its secret value. */
public interface EcPrivateKey {
    EcPublicKey getPublicKey();

    ByteString getKeyBytes();
}
