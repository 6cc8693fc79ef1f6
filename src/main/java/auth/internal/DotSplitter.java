/*
 * Splitter iterator that treats each '.' in the input as a one-character separator and finds it by
 * scanning forward from a given index.
 */
package auth.internal;

public final class DotSplitter extends SplitterIterator {
    public final StringSplitter splitter;

    public DotSplitter(StringSplitter stringSplitter, SplitStrategy strategy, CharSequence charSequence) {
        super(strategy, charSequence);
        this.splitter = stringSplitter;
    }

    /** Returns the index of the next '.' at or after start, or -1 if there is none. */
    @Override
    public final int separatorStart(int start) {
        CharSequence charSequence = this.input;
        int length = charSequence.length();
        int index = start;
        // A start equal to the length is allowed and returns -1 at once. For "a.b", start 0 gives
        // 1 and start 2 gives -1.
        if (index >= 0 && index <= length) {
            while (index < length) {
                if (charSequence.charAt(index) == '.') {
                    return index;
                }
                index++;
            }
            return -1;
        }
        // A start outside the input throws IndexOutOfBoundsException: -1 gives "index (-1) must
        // not be negative", and 5 on length 3 gives "index (5) must not be greater than size (3)".
        String message;
        if (index >= 0) {
            if (length < 0) {
                throw new IllegalArgumentException("negative size: " + length);
            }
            message = MessageFormatter.format("%s (%s) must not be greater than size (%s)", "index", index, length);
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public final int separatorEnd(int separatorStart) {
        // The separator is one character long, so the next piece starts right after it: in "a.b",
        // 1 becomes 2.
        return separatorStart + 1;
    }
}
