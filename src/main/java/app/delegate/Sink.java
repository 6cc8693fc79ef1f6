package app.delegate;

/** What a NativeStream is handed as its sink. */
public interface Sink {
}
