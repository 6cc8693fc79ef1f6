package app.measurement;

/**
 * A repeated int field's list.
 */
public interface IntList extends MutableList<Integer> {
    void addInt(int value);
}
