/*
 * Holds no members; the private constructor blocks instances and final blocks subclassing.
 */
package app.util3;

public final class Utils {
    private Utils() {
    }
}
