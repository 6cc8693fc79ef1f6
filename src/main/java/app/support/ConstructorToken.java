package app.support;

/**
 * Parameter type of the accessible constructor of {@link DefaultExecutorFactory}.
 */
public final class ConstructorToken {
}
