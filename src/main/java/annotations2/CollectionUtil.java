/*
 * Builds small sets, maps and lists, mostly wrapped as unmodifiable. The set and map factories
 * route through two private helpers that pick the backing type by size: array-backed ArraySet or
 * CacheMap for small sizes, and a hash container otherwise. The public factories pass false to the
 * set helper, so up to 256 elements stay array-backed. newSet passes true, which lowers the cutoff
 * and returns a mutable set. setOf and mapFromArrays return the JDK's empty and singleton
 * collections for sizes zero and one.
 */
package annotations2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import annotation.Keep;
import collection.CacheMap;
import androidx.collection.ArraySet;
import nullness.CanBeNull;

@Keep
public final class CollectionUtil {
    private CollectionUtil() {
    }

    @Keep
    @Deprecated
    public static <T> Set<T> setOf(T... tArr) {
        // Duplicates collapse, so setOf(a, a) yields a one-element set even through the
        // two-element branch. A null array throws NullPointerException on the length read.
        switch (tArr.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(tArr[0]);
            case 2: {
                T t = tArr[0];
                T t2 = tArr[1];
                Set newSetWithCapacity = newSetWithCapacity(2, false);
                newSetWithCapacity.add(t);
                newSetWithCapacity.add(t2);
                // The backing set stays local, so the unmodifiable wrapper is the only route to it
                // and callers cannot add or remove.
                return Collections.unmodifiableSet(newSetWithCapacity);
            }
            case 3:
                return setOf3(tArr[0], tArr[1], tArr[2]);
            case 4: {
                T t = tArr[0];
                T t2 = tArr[1];
                T t3 = tArr[2];
                T t4 = tArr[3];
                Set newSetWithCapacity = newSetWithCapacity(4, false);
                newSetWithCapacity.add(t);
                newSetWithCapacity.add(t2);
                newSetWithCapacity.add(t3);
                newSetWithCapacity.add(t4);
                return Collections.unmodifiableSet(newSetWithCapacity);
            }
            default: {
                Set newSetWithCapacity = newSetWithCapacity(tArr.length, false);
                Collections.addAll(newSetWithCapacity, tArr);
                return Collections.unmodifiableSet(newSetWithCapacity);
            }
        }
    }

    @Keep
    public static <K, V> Map<K, V> mapOf(K key1, V value1, K key2, V value2, K key3, V value3, K key4, V value4, K key5, V value5, K key6, V value6) {
        // A later duplicate key overwrites an earlier one, so a repeated key yields fewer than six
        // entries.
        Map newMapWithCapacity = newMapWithCapacity(6, false);
        newMapWithCapacity.put(key1, value1);
        newMapWithCapacity.put(key2, value2);
        newMapWithCapacity.put(key3, value3);
        newMapWithCapacity.put(key4, value4);
        newMapWithCapacity.put(key5, value5);
        newMapWithCapacity.put(key6, value6);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    /**
     * The flag z selects the growable mode. With true, sizes up to 128 get an ArraySet and larger
     * ones a HashSet with load factor 0.75. With false the cutoff is 256 and the load factor is
     * 1.0. For example, newSetWithCapacity(200, true) gives a HashSet, while
     * newSetWithCapacity(200, false) gives an ArraySet.
     */
    private static <T> Set<T> newSetWithCapacity(int i, boolean z) {
        float f = z ? 0.75f : 1.0f;
        return i <= (z ? 128 : 256) ? new ArraySet(i) : new HashSet(i, f);
    }

    private static <K, V> Map<K, V> newMapWithCapacity(int i, boolean z) {
        // Ignores z: up to 256 entries use CacheMap, and above that a HashMap with load factor
        // 1.0.
        return i <= 256 ? new CacheMap(i) : new HashMap(i, 1.0f);
    }

    @Keep
    public static boolean isNullOrEmpty(@CanBeNull Collection<?> collection) {
        // Treats null the same as an empty collection.
        return collection == null ? true : collection.isEmpty();
    }

    @Keep
    public static <K, V> Map<K, V> mapFromArrays(K[] kArr, V[] vArr) {
        // A length mismatch is rejected before any map is built. For example, 3 keys and 2 values
        // throw with a message ending in "3 != 2".
        if (kArr.length != vArr.length) {
            throw new IllegalArgumentException(new StringBuilder(66).append("Key and values array lengths not equal: ").append(kArr.length).append(" != ").append(vArr.length).toString());
        }
        switch (kArr.length) {
            case 0:
                return Collections.emptyMap();
            case 1:
                return Collections.singletonMap(kArr[0], vArr[0]);
            default:
                // Keys and values pair by index. A repeated key keeps the value from its last
                // position.
                Map newMapWithCapacity = newMapWithCapacity(kArr.length, false);
                int i = 0;
                while (i < kArr.length) {
                    newMapWithCapacity.put(kArr[i], vArr[i]);
                    i++;
                }
                return Collections.unmodifiableMap(newMapWithCapacity);
        }
    }

    @Keep
    @Deprecated
    public static <T> List<T> listOf(T t) {
        return Collections.singletonList(t);
    }

    @Keep
    public static <T> Set<T> newSet(int i) {
        // Zero requests a default ArraySet. Any other size goes through the growable path, so 200
        // yields a HashSet. The result is mutable, unlike the other factories.
        return i == 0 ? new ArraySet() : newSetWithCapacity(i, true);
    }

    @Keep
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Keep
    @Deprecated
    public static <T> List<T> listOfMany(T... tArr) {
        switch (tArr.length) {
            case 0:
                return emptyList();
            case 1:
                return listOf(tArr[0]);
            default:
                // Arrays.asList is backed by the caller's array, so later writes to that array
                // show through this unmodifiable view.
                return Collections.unmodifiableList(Arrays.asList(tArr));
        }
    }

    @Keep
    @Deprecated
    public static <T> Set<T> setOf3(T t, T t2, T t3) {
        Set newSetWithCapacity = newSetWithCapacity(3, false);
        newSetWithCapacity.add(t);
        newSetWithCapacity.add(t2);
        newSetWithCapacity.add(t3);
        return Collections.unmodifiableSet(newSetWithCapacity);
    }

    @Keep
    public static <K, V> Map<K, V> mapOf3(K key1, V value1, K key2, V value2, K key3, V value3) {
        Map newMapWithCapacity = newMapWithCapacity(3, false);
        newMapWithCapacity.put(key1, value1);
        newMapWithCapacity.put(key2, value2);
        newMapWithCapacity.put(key3, value3);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }
}
