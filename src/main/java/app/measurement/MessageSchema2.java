/*
 * Contract for type-specific message handling, covering construction, parsing and merging,
 * serialization, freezing, validation and value comparison, with the message passed explicitly to
 * every call.
 */
package app.measurement;

import java.io.IOException;

public interface MessageSchema2<T> {
    void makeImmutable(T message);

    boolean isInitialized(T message);

    int getSerializedSize(T message);

    T newInstance();

    void writeTo(T message, Writer writer) throws IOException;

    void mergeFrom(T message, byte[] data, int position, int limit, Envelope envelope) throws IOException;

    void mergeInto(T message, T other);

    int hashCodeOf(T message);

    boolean equalsMessage(T message, T other);
}
