package auth.internal;

/** A subkey: its salt and algorithm. */
public final class SubkeyImpl implements Subkey {
    private final byte[] salt;
    private final int algorithm;

    public SubkeyImpl(byte[] salt, int algorithm) {
        this.salt = salt.clone();
        this.algorithm = algorithm;
    }
}
