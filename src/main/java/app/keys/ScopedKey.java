/*
 * Immutable-reference cache key that identifies a lookup by region, filter, enabled flag and tag
 * list. Equality and hashing both use all four fields, so two keys built from equal parts match in
 * hash-based maps.
 */
package app.keys;

import entries.Filter;
import entries.Region;

import java.util.List;

public class ScopedKey implements CacheKey {
    private final Region scope;
    private final Filter filter;
    private final boolean enabled;
    private final List<String> tags;

    /**
     * No null checks are made, yet equals and hashCode dereference scope, filter and tags, so
     * callers must pass non-null values.
     */
    public ScopedKey(Region region, Filter filter, boolean enabled, List<String> tags) {
        this.scope = region;
        this.filter = filter;
        this.enabled = enabled;
        this.tags = tags;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ScopedKey scopedKey = (ScopedKey) object;
        // The boolean is compared first because it is the cheapest test; the object comparisons
        // follow.
        if (enabled != scopedKey.enabled) return false;
        if (!scope.equals(scopedKey.scope)) return false;
        if (!filter.equals(scopedKey.filter)) return false;
        // List equality depends on order, so tags ["a","b"] and ["b","a"] give different keys.
        return tags.equals(scopedKey.tags);
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public int hashCode() {
        int result = scope.hashCode();
        result = 31 * result + filter.hashCode();
        // The flag adds 1 when true and 0 when false, following the usual 31-multiplier scheme.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + tags.hashCode();
        return result;
    }

    public Region getScope() {
        return scope;
    }

    public Filter getFilter() {
        return filter;
    }


}
