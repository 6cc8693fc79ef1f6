package auth.internal;

/** The split a {@link Splitter} is asked for. */
public interface Separator extends SplitStrategy {
}
