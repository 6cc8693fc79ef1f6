package app.support;

/**
 * Parameter type of the accessible constructor of {@link EmptyDrawableState}.
 */
public final class EmptyStateToken {
}
