package auth.internal;

import java.util.ArrayList;

/** The mutable list a string list field is copied into. */
public class MutableArrayList<E> extends ArrayList<E> {
    public MutableArrayList(int capacity) {
        super(capacity);
    }
}
