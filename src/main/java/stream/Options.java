package stream;

/** What a NativeStream is handed as its options. */
public interface Options {
}
