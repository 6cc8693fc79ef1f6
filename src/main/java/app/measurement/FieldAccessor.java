/*
 * Abstract accessor over a container's fields; getExtensions is a final alias that returns
 * whatever find returns for the same container.
 */
package app.measurement;

public abstract class FieldAccessor<T extends Rankable<T>> {
    public abstract boolean accept(MessageReader reader);

    public abstract FieldMatch<T> find(Object container);

    public abstract void set(Object instance);

    public final FieldMatch<T> getExtensions(Object container) {
        return find(container);
    }
}
