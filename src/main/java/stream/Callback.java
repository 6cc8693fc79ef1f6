package stream;

/** What a NativeStream is handed as its callback. */
public interface Callback {
}
