package auth.internal;

/** An {@link Aead} built from a cipher and a MAC. */
public interface Cipher extends Aead {
}
