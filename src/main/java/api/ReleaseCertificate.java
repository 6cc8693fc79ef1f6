package api;

import java.util.Arrays;

/**
 * A known certificate: its first 25 bytes identify it, the full bytes are kept for comparison.
 */
public class ReleaseCertificate extends WeakCachedBytes {
    private final byte[] bytes;

    public ReleaseCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] computeBytes() {
        return bytes;
    }
}
