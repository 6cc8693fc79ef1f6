package auth.internal;

/**
 * Marker type parameterized over a {@link Holdable} element type.
 *
 * @param <T> the element type.
 */
public interface TypedHolder<T extends Holdable>
{
}
