/*
 * Cache key made of a name, a size, a filter, a count and a long stamp. Every field takes part in
 * equality and hashing, so a change to any one, such as a newer stamp, yields a distinct key and
 * misses older entries.
 */
package app.keys;

import entries.Filter;

public class VersionedKey implements CacheKey {
    private final String name;
    private final int size;
    private final Filter filter;
    private final int count;
    private final long stamp;


    public VersionedKey(String name, int size, Filter filter, int count, long stamp) {
        this.name = name;
        this.size = size;
        this.filter = filter;
        this.count = count;
        this.stamp = stamp;
    }


    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        VersionedKey that = (VersionedKey) object;

        // The three primitive fields are checked before the string and filter, so mismatches are
        // rejected without calling equals on objects.
        if (size != that.size) return false;
        if (count != that.count) return false;
        if (stamp != that.stamp) return false;
        if (!name.equals(that.name)) return false;
        return filter.equals(that.filter);
    }

    public int getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + size;
        result = 31 * result + count;
        // The long is folded into an int by XOR-ing its high and low halves; for stamp 1L<<32,
        // stamp>>>32 is 1, the XOR is 0x100000001, and the cast keeps 1.
        result = 31 * result + (int) (stamp ^ (stamp >>> 32));
        result = 31 * result + filter.hashCode();
        return result;
    }

    public Filter getFilter() {
        return filter;
    }

    public long getStamp() {
        return stamp;
    }

    public int getCount() {
        return count;
    }
}
