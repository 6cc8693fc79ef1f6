package data;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

import api2.Releasable;

/**
 * Rows of a data set, read by index or iterated; release or close frees them.
 */
public interface DataBuffer<T> extends Iterable<T>, Releasable, Closeable {
    T get(int index);

    int getCount();

    Bundle getMetadata();

    boolean isClosed();

    Iterator<T> singleIterator();

    @Override
    void close();
}
