package app.delegate;

/** What a NativeStream is handed as its eventrecord. */
public interface EventRecord {
}
