package auth.internal;

/** Marks a list that knows whether it may still change. */
public interface MutabilityAware {
}
