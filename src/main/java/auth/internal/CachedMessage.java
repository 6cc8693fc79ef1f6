package auth.internal;

/** A message that keeps its serialized size once computed; -1 until then. */
public interface CachedMessage {
    int getCachedSize();

    void setCachedSize(int size);
}
