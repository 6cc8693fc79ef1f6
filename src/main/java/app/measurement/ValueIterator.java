package app.measurement;

import java.util.Iterator;

/**
 * An iterator whose next element comes from computeNext.
 */
public interface ValueIterator extends Iterator {
    Object computeNext();
}
