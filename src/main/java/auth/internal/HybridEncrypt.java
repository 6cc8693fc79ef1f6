package auth.internal;

/** Public-key (hybrid) encryption. */
public interface HybridEncrypt {
}
