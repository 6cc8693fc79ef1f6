/*
 * Declares the setters and controls a stream exposes, with getState and isReady as its only
 * queries. The interface holds no state and fixes no call order.
 */
package app.delegate;

import java.io.InputStream;

import stream.Buffer;
import stream.Callback;
import stream.Listener;
import stream.Options;
import stream.State;

/**
 * A stream's settings and controls; DelegatingNativeStream forwards each of them.
 */
public interface NativeStream {
    void setOptions(Options options);

    void setListener(Listener listener);

    void setBuffer(Buffer buffer);

    void flush();

    State getState();

    void setTimeout(int timeout);

    void setPriority(int priority);

    void reset();

    void setCallback(Callback callback);

    void setEnabled(boolean enabled);

    /**
     * EventRecord here resolves to app.delegate.EventRecord, not the firestore class of that name.
     */
    void setHandler(EventRecord handler);

    void setInput(InputStream inputStream);

    boolean isReady();

    void setLimit(int limit);

    void setName(String name);

    void setFlag(boolean flag);

    void setSink(Sink sink);
}
