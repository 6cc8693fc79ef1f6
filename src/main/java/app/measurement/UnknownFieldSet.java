/*
 * Stores unknown fields as parallel tag and value arrays with a count, growing the arrays as
 * fields are appended. A shared empty instance is immutable; newInstance and the factories built
 * on it give fresh mutable sets, and makeImmutable freezes one. Writing, sizing, hashing, printing
 * and equality walk only the first count slots, in insertion order.
 */
package app.measurement;

import java.io.IOException;
import java.util.Arrays;

/**
 * Fields a message read but does not know, kept as tag and value so that they are written back.
 */
public final class UnknownFieldSet {
    /**
     * Shared by emptyInstance and getDefault; immutable, so storeField on it throws.
     */
    private static final UnknownFieldSet DEFAULT = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] values;
    private boolean isMutable;

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet emptyInstance() {
        return DEFAULT;
    }

    public static UnknownFieldSet getDefault() {
        return DEFAULT;
    }

    /**
     * A new mutable set with room for 8 fields; newEmpty and getDefaultInstance return the same
     * kind.
     */
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet newEmpty() {
        return newInstance();
    }

    public static UnknownFieldSet getDefaultInstance() {
        return newInstance();
    }

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        // Concatenates first's fields then second's into new arrays of exactly total length,
        // leaving both inputs unchanged: with 2 and 3 fields the result holds 5, first's in slots
        // 0 and 1. The result is mutable whatever the inputs were.
        int total = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSet(total, tags, values, true);
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Grows to 8 below 4 fields, else doubles: a full set of 5 from merge grows to 10, one
            // of 8 to 16.
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    public final void writeTo(Writer writer) throws IOException {
        for (int i = 0; i < count; i++) {
            writer.writeUnknown(tags[i], values[i]);
        }
    }

    public final int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            // Summed afresh on every call; nothing is cached.
            size += Writer.unknownSize(tags[i], values[i]);
        }
        return size;
    }

    public final int computeHashCode() {
        int hash = 17;
        hash = 31 * hash + count;
        for (int i = 0; i < count; i++) {
            hash = 31 * hash + tags[i];
            hash = 31 * hash + values[i].hashCode();
        }
        return hash;
    }

    public final void printTo(StringBuilder buffer, int depth) {
        for (int i = 0; i < count; i++) {
            // Drops the tag's low three bits, so tag 10 prints under the name 1.
            TextFormatPrinter.printField(buffer, depth, String.valueOf(tags[i] >>> 3), values[i]);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        // Only the first count slots are compared, so spare capacity never affects equality, and
        // field order matters.
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.equals(Arrays.copyOf(values, count), Arrays.copyOf(that.values, count));
    }

    @Override
    public int hashCode() {
        return computeHashCode();
    }
}
