package auth.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Gives the pieces of the input between separators, the subclass finding each separator. */
public abstract class SplitterIterator implements Iterator<String> {
    public final CharSequence input;
    private int offset = 0;
    private String next;

    public SplitterIterator(SplitStrategy strategy, CharSequence input) {
        this.input = input;
    }

    /** Where the next separator at or after start begins, or -1. */
    public abstract int separatorStart(int start);

    /** Where the piece after the separator at separatorStart begins. */
    public abstract int separatorEnd(int separatorStart);

    @Override
    public final boolean hasNext() {
        if (next == null && offset != -1) {
            int start = offset;
            int separatorPosition = separatorStart(offset);
            int end;
            if (separatorPosition == -1) {
                end = input.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorEnd(separatorPosition);
            }
            next = input.subSequence(start, end).toString();
        }
        return next != null;
    }

    @Override
    public final String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
