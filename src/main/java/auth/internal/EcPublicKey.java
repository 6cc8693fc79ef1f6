package auth.internal;

/** An ECIES public key: its parameters. */
public interface EcPublicKey {
    CredentialInfoMessage getKeyInfo();
}
