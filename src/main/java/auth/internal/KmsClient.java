package auth.internal;

/** A client of a key management service. */
public interface KmsClient {
    /** Whether this client serves the key URI. */
    boolean doesSupport(String keyUri);
}
