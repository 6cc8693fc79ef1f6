/*
 * Has no members beyond a private constructor, so it can't be instantiated.
 */
package app.safebrowsing.data;

public final class SafeBrowsingUtils {
    private SafeBrowsingUtils() {
    }
}
