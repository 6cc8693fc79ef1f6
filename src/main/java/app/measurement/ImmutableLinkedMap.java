/*
 * Insertion-ordered map that can be frozen: every mutating method checks a flag first and throws
 * UnsupportedOperationException once makeImmutable has run. Null keys and values are refused on
 * insert. Equality and hashing treat byte-array values by content rather than identity. A shared
 * empty instance is frozen in the static block, and mutableCopy yields a new, writable map.
 */
package app.measurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    private static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * Starts true; makeImmutable turns it off, and no method turns it back on.
     */
    private boolean isMutable = true;

    private static int hashObject(Object obj) {
        // Byte arrays hash by content, matching the Arrays.equals comparison in equals; EnumLite
        // values throw instead.
        if (obj instanceof byte[]) {
            return ProtoUtil.hashBytes((byte[]) obj);
        }
        if (!(obj instanceof EnumLite)) {
            return obj.hashCode();
        }
        throw new UnsupportedOperationException();
    }

    private final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.Map, java.util.AbstractMap, java.util.LinkedHashMap
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable empty set rather than its live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public static <K, V> ImmutableLinkedMap<K, V> emptyMap() {
        return EMPTY;
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final boolean equals(Object o) {
        // Any Map can compare equal, not just this class, as long as the sizes match and every
        // entry matches.
        if (o instanceof Map) {
            Map map = (Map) o;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry<K, V> entry : entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object obj = map.get(entry.getKey());
                Object value = entry.getValue();
                // Arrays compare element by element and other values use equals; a missing key has
                // already failed above.
                if ((value instanceof byte[]) && (obj instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj)) {
                        return false;
                    }
                } else if (!value.equals(obj)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.LinkedHashMap, java.util.Map
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            // Each entry adds key hash XOR value hash, so entry order does not change the sum. For
            // example, entries with hash pairs (3,5) and (1,1) give 6 plus 0.
            i += hashObject(next.getValue()) ^ hashObject(next.getKey());
        }
        return i;
    }

    public final void mergeFrom(ImmutableLinkedMap<K, V> other) {
        ensureMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final V put(K k, V v) {
        ensureMutable();
        ProtoUtil.checkNotNull(k);
        ProtoUtil.checkNotNull(v);
        return super.put(k, v);
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final void putAll(Map<? extends K, ? extends V> other) {
        ensureMutable();
        // Every pair is checked before super.putAll runs, so the checks finish before any entry is
        // copied.
        for (K key : other.keySet()) {
            ProtoUtil.checkNotNull(key);
            ProtoUtil.checkNotNull(other.get(key));
        }
        super.putAll(other);
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final V remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    private ImmutableLinkedMap() {
    }

    public final ImmutableLinkedMap<K, V> mutableCopy() {
        // The copy is writable even when this map is frozen, and it keeps the entry order.
        return isEmpty() ? new ImmutableLinkedMap<>() : new ImmutableLinkedMap<>(this);
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final boolean isMutableState() {
        return this.isMutable;
    }

    static {
        // Freezes the shared empty map so that callers of emptyMap cannot add to it.
        EMPTY.makeImmutable();
    }

    private ImmutableLinkedMap(Map<K, V> other) {
        super(other);
    }
}
