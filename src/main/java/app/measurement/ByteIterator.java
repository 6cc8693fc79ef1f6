/*
 * Steps through a ByteSink one index at a time: hasNext compares the position with size, and
 * computeNext boxes nextByte for the generic iterator base.
 */
package app.measurement;

import java.util.NoSuchElementException;

/**
 * Walks the bytes of a ByteSink.
 */
public final class ByteIterator extends AbstractValueIterator {
    private final ByteSink bytes;
    private int position;

    public ByteIterator(ByteSink bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.size();
    }

    public byte nextByte() {
        // Past the end it throws instead of reading out of range.
        if (position >= bytes.size()) {
            throw new NoSuchElementException();
        }
        return bytes.byteAt(position++);
    }

    @Override
    public Object computeNext() {
        return nextByte();
    }
}
