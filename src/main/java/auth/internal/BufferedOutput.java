/*
 * Base for coded writers that stage bytes in a fixed heap array. Every write method stores at pos
 * and advances it, then adds the number of bytes written to totalBytes. pos marks the next free
 * slot, and totalBytes counts all bytes written through these methods. No write method compares
 * pos with limit, so a subclass must make sure enough room is left before calling one (up to 10
 * bytes for a 64-bit varint). Otherwise the array store throws ArrayIndexOutOfBoundsException.
 */
package auth.internal;

public abstract class BufferedOutput extends AbstractOutput {
    public final byte[] buf;
    public final int limit;
    public int pos;
    public int totalBytes;

    /**
     * A negative size is rejected, and smaller sizes are raised to 20: a request for 4 gives a
     * 20-byte array, while 4096 stays 4096. limit is then fixed at the array length.
     */
    public BufferedOutput(int i) {
        super(null);
        if (i >= 0) {
            this.buf = new byte[Math.max(i, 20)];
            this.limit = this.buf.length;
            return;
        }
        throw new IllegalArgumentException("bufferSize must be >= 0");
    }

    /**
     * This buffered output does not report remaining space, so this call always throws.
     */
    @Override // auth.internal.AbstractOutput
    public final int spaceLeft() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public final void writeByte(byte b) {
        byte[] buffer = this.buf;
        int i = this.pos;
        this.pos = i + 1;
        buffer[i] = b;
        this.totalBytes++;
    }

    /**
     * Little-endian, low byte first: 0x12345678 is stored as 78 56 34 12, and pos moves by 4.
     */
    public final void writeFixed32LE(int i) {
        byte[] buffer = this.buf;
        int i2 = this.pos;
        int i3 = i2 + 1;
        this.pos = i3;
        buffer[i2] = (byte) ((i >> 0) & 255);
        int i4 = i3 + 1;
        this.pos = i4;
        buffer[i3] = (byte) ((i >> 8) & 255);
        int i5 = i4 + 1;
        this.pos = i5;
        buffer[i4] = (byte) ((i >> 16) & 255);
        this.pos = i5 + 1;
        buffer[i5] = (byte) ((i >> 24) & 255);
        this.totalBytes += 4;
    }

    /**
     * Same layout as writeFixed32LE over eight bytes, with shifts from 0 to 56 in steps of 8.
     */
    public final void writeFixed64LE(long j) {
        byte[] buffer = this.buf;
        int i = this.pos;
        int i2 = i + 1;
        this.pos = i2;
        buffer[i] = (byte) ((j >> 0) & 255);
        int i3 = i2 + 1;
        this.pos = i3;
        buffer[i2] = (byte) ((j >> 8) & 255);
        int i4 = i3 + 1;
        this.pos = i4;
        buffer[i3] = (byte) ((j >> 16) & 255);
        int i5 = i4 + 1;
        this.pos = i5;
        buffer[i4] = (byte) ((j >> 24) & 255);
        int i6 = i5 + 1;
        this.pos = i6;
        buffer[i5] = (byte) ((j >> 32) & 255);
        int i7 = i6 + 1;
        this.pos = i7;
        buffer[i6] = (byte) ((j >> 40) & 255);
        int i8 = i7 + 1;
        this.pos = i8;
        buffer[i7] = (byte) ((j >> 48) & 255);
        this.pos = i8 + 1;
        buffer[i8] = (byte) ((j >> 56) & 255);
        this.totalBytes += 8;
    }

    /**
     * Base-128 varint: seven bits per byte, lowest group first, with the high bit set on every
     * byte except the last. For 300, the first byte is (300 & 127) = 44 plus 128, which is 0xAC.
     * Then 300 >>> 7 = 2 is written alone, giving AC 02. A negative int always takes five bytes.
     */
    public final void writeVarint32(int i) {
        // With unsafe support, bytes are stored through AuthSessionImpl.putByte at offset pos.
        // totalBytes is then raised once by how far pos moved, not once per byte.
        if (AbstractOutput.hasUnsafeSupport()) {
            long start = (long) this.pos;
            while ((i & -128) != 0) {
                AuthSessionImpl.putByte(this.buf, (long) this.pos, (byte) ((i & 127) | 128));
                this.pos++;
                // The unsigned shift fills the top with zeros, so even a negative value reaches
                // zero and the loop ends.
                i >>>= 7;
            }
            AuthSessionImpl.putByte(this.buf, (long) this.pos, (byte) i);
            this.pos++;
            this.totalBytes = ((int) (((long) this.pos) - start)) + this.totalBytes;
            return;
        }
        while ((i & -128) != 0) {
            byte[] buffer = this.buf;
            int i2 = this.pos;
            this.pos = i2 + 1;
            buffer[i2] = (byte) ((i & 127) | 128);
            this.totalBytes++;
            i >>>= 7;
        }
        byte[] buffer = this.buf;
        int i3 = this.pos;
        this.pos = i3 + 1;
        buffer[i3] = (byte) i;
        this.totalBytes++;
    }

    /**
     * 64-bit form of the same varint; a negative long takes ten bytes. Each byte keeps only the
     * low seven bits, so narrowing to int before masking loses nothing.
     */
    public final void writeVarint64(long j) {
        if (AbstractOutput.hasUnsafeSupport()) {
            long start = (long) this.pos;
            while ((j & -128) != 0) {
                AuthSessionImpl.putByte(this.buf, (long) this.pos, (byte) ((((int) j) & 127) | 128));
                this.pos++;
                // Unsigned shift, so negative inputs end after ten groups instead of looping
                // forever.
                j >>>= 7;
            }
            AuthSessionImpl.putByte(this.buf, (long) this.pos, (byte) ((int) j));
            this.pos++;
            this.totalBytes = ((int) (((long) this.pos) - start)) + this.totalBytes;
            return;
        }
        while ((j & -128) != 0) {
            byte[] buffer = this.buf;
            int i = this.pos;
            this.pos = i + 1;
            buffer[i] = (byte) ((((int) j) & 127) | 128);
            this.totalBytes++;
            j >>>= 7;
        }
        byte[] buffer = this.buf;
        int i2 = this.pos;
        this.pos = i2 + 1;
        buffer[i2] = (byte) ((int) j);
        this.totalBytes++;
    }
}
