/*
 * Maps an origin and a name to a resolved string.
 */
package app.measurement2;

public interface StringResolver {
    String resolve(String origin, String name);
}
