/*
 * Exposes a result that is both a data buffer and a Result as a DataBuffer. Each DataBuffer method
 * forwards to the result held by ResultHolder2. A result must be set, through the constructor or
 * setResult, before any of these methods is called. Otherwise getResult returns null and the
 * forwarded call throws NullPointerException.
 */
package api2;

import android.os.Bundle;

import java.util.Iterator;

import data.AbstractDataBuffer;
import data.DataBuffer;

import sdk.Keep;

import annotation.NonNull;

@Keep
public class ResultBuffer<T, R extends AbstractDataBuffer<T> & Result> extends ResultHolder2<R> implements DataBuffer<T> {
    @Keep
    public ResultBuffer() {
    }

    @Override
    public Iterator<T> singleIterator() {
        return ((AbstractDataBuffer) getResult()).singleIterator();
    }

    @Override
    public Bundle getMetadata() {
        return ((AbstractDataBuffer) getResult()).getMetadata();
    }

    @Override
    public void release() {
        ((AbstractDataBuffer) getResult()).release();
    }

    @Override
    public void close() {
        ((AbstractDataBuffer) getResult()).close();
    }

    @Override
    public T get(int index) {
        return (T) ((AbstractDataBuffer) getResult()).get(index);
    }

    @Override
    public int getCount() {
        return ((AbstractDataBuffer) getResult()).getCount();
    }

    @Override
    public boolean isClosed() {
        return ((AbstractDataBuffer) getResult()).isClosed();
    }

    @Override
    public Iterator<T> iterator() {
        return ((AbstractDataBuffer) getResult()).iterator();
    }

    @Keep
    public ResultBuffer(@NonNull R r) {
        super(r);
    }
}
