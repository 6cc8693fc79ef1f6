package auth.internal;

import java.io.IOException;

/** Reads, writes, compares and merges the messages of one class. */
public interface Schema<T> {
    T newInstance();

    boolean equalsMessages(T message, T other);

    int computeHashCode(T message);

    void writeTo(T message, Writer writer) throws IOException;

    void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

    void mergeFromBytes(T message, byte[] buffer, int pos, int limit, Registers registers) throws IOException;

    void makeImmutable(T message);

    boolean isInitialized(T message);

    int getSerializedSize(T message);

    /** Merges the set fields of other into message. */
    void mergeMessages(T message, T other);
}
