/*
 * Walks the positions of the wrapped string and yields each index as a StringValue of its decimal
 * text, not the characters; for a two-character string it yields "0" then "1".
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator {
    private int index = 0;
    public final StringValue source;

    public StringCharIterator(StringValue ownerString) {
        this.source = ownerString;
    }

    @Override
    public final boolean hasNext() {
        // The length is re-read from source on every call rather than cached.
        return this.index < StringValue.unwrap(this.source).length();
    }

    @Override
    public final Object next() {
        if (this.index >= StringValue.unwrap(this.source).length()) {
            throw new NoSuchElementException();
        }
        // The current index is captured before the increment, so the first call returns "0".
        int i = this.index;
        this.index = i + 1;
        return new StringValue(String.valueOf(i));
    }
}
