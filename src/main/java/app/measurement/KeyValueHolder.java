/*
 * An empty generic type over K and V with only a no-argument constructor.
 */
package app.measurement;

public final class KeyValueHolder<K, V> {

	public KeyValueHolder() {
	}
}
