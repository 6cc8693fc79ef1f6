package auth.internal;

import java.util.List;

/** A string list whose entries may be held as bytes. */
public interface StringListView extends List<String> {
    StringListView view();

    /** The entry as stored: a String or a ByteString. */
    Object itemAt(int index);

    List<?> asList();

    void add(ByteString element);
}
