/*
 * Looks up a RemoteConfig handler for a class and reports whether that class is supported.
 */
package auth.internal;

public interface TypeRegistry {
    RemoteConfig findHandler(Class<?> cls);

    boolean supports(Class<?> cls);
}
