package stream;

/** What a NativeStream is handed as its buffer. */
public interface Buffer {
}
