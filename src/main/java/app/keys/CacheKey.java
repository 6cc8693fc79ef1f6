/*
 * Empty marker interface; the scoped, typed, versioned and wrapped keys all implement it.
 */
package app.keys;

public interface CacheKey {

}
