package auth.internal;

/** How a sequence is split. */
public interface SplitStrategy {
}
