/*
 * Sorted map storage split between an entry list and a TreeMap overflow; the static accessors hand
 * out the live list and tree, and removeArrayEntryAt refills the list from the tree.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries in a list and the rest in a tree.
 */
public final class SmallSortedMap extends Owner {
    private final int arraySize;
    private final List<OwnedEntry> entries = new ArrayList<>();
    private final TreeMap<Comparable, Object> overflow = new TreeMap<>();

    public SmallSortedMap(int arraySize) {
        this.arraySize = arraySize;
    }

    public static void ensureMutable(SmallSortedMap map) {
        checkMutable(map);
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change the map.
     */
    public static List<OwnedEntry> entryList(SmallSortedMap map) {
        return map.entries;
    }

    public static Map overflowEntries(SmallSortedMap map) {
        return map.overflow;
    }

    public static Object removeArrayEntryAt(SmallSortedMap map, int index) {
        Object value = map.entries.remove(index).getValue();
        if (!map.overflow.isEmpty()) {
            // The smallest overflow entry moves to the end of the list: with list [a, c] and
            // overflow {d, e}, removing index 0 leaves [c, d] and {e}.
            Map.Entry<Comparable, Object> first = map.overflow.pollFirstEntry();
            map.entries.add(new OwnedEntry(map, first.getKey(), first.getValue()));
        }
        return value;
    }
}
