/*
 * Gives subclasses the shared DataBuffer plumbing over one DataHolder, leaving get and getCount to
 * them. A null holder counts as closed and empty of metadata, and close and release both close the
 * holder. Iteration walks indexes from 0 through get until getCount is reached.
 */
package data;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A DataBuffer over a DataHolder; subclasses read the rows.
 */
public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {
    protected final DataHolder dataHolder;

    protected AbstractDataBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public Bundle getMetadata() {
        // Null when there is no holder, so callers must check for null.
        return dataHolder == null ? null : dataHolder.getMetadata();
    }

    @Override
    public boolean isClosed() {
        // With no holder the buffer reports closed, so a caller never reads from a missing holder.
        return dataHolder == null || dataHolder.isClosed();
    }

    @Override
    public void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public void close() {
        // close and release do the same work, so a try-with-resources block frees the holder as
        // release would.
        release();
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // Each iterator keeps its own index, so two iterators over one buffer don't disturb
            // each other.
            private int next;

            @Override
            public boolean hasNext() {
                // getCount is asked on every step, so the walk follows the subclass's count as it
                // is at that moment.
                return next < getCount();
            }

            @Override
            public T next() {
                // With a count of 2 this returns get(0), then get(1), then the third call throws
                // NoSuchElementException.
                if (!hasNext()) {
                    throw new NoSuchElementException("No more rows");
                }
                return get(next++);
            }
        };
    }

    @Override
    public Iterator<T> singleIterator() {
        // Returns a fresh iterator, just as iterator() does.
        return iterator();
    }
}
