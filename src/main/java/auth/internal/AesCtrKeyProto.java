package auth.internal;

/** The primitive of an AES-CTR key. */
public interface AesCtrKeyProto extends StreamCipher {
}
