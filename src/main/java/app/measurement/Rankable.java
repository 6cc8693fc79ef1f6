package app.measurement;

/**
 * An entity that can be compared with other entities of the same type.
 */
public interface Rankable<T extends Rankable<T>> extends Comparable<T> {
    /**
     * Priority of the entity.
     */
    int getPriority();

    /**
     * Whether the entity is enabled.
     */
    boolean isEnabled();

    /**
     * Settings owner of the entity.
     */
    Settings2 getOwner();
}
