package app.measurement;

import java.util.ArrayList;

/**
 * The mutable list a repeated string field gets when it is merged into.
 */
public final class RandomAccessList extends ArrayList<Object> {
    public RandomAccessList(int capacity) {
        super(capacity);
    }
}
