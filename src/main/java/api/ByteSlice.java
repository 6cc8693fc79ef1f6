/*
 * Keeps the whole byte array for getBytes while handing the superclass a copy of only its first 25
 * bytes.
 */
package api;

import java.util.Arrays;

public final class ByteSlice extends CertificateHash {
    private final byte[] data;

    public ByteSlice(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
