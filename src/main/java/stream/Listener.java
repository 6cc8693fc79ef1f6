package stream;

/** What a NativeStream is handed as its listener. */
public interface Listener {
}
