package auth.internal;

/** What a {@link StringSplitter} splits on. */
public interface SplitterConfig {
}
