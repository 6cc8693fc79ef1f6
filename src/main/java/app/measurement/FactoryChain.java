/*
 * ClassAdapterProvider that delegates to the first of its providers whose handles() accepts the
 * class, checking them in constructor order.
 */
package app.measurement;

public final class FactoryChain implements ClassAdapterProvider {
	private final ClassAdapterProvider[] factories;

	public FactoryChain(ClassAdapterProvider... factories) {
		this.factories = factories;
	}

	@Override
	public final ClassAdapter getAdapter(Class<?> cls) {
		ClassAdapterProvider[] factories = this.factories;
		// Only the first two entries are consulted, so fewer than two providers makes the loop
		// throw ArrayIndexOutOfBoundsException. Any providers after the second are never asked.
		int length = 2;
		for (int i = 0; i < length; i++) {
			ClassAdapterProvider factory = factories[i];
			if (factory.handles(cls)) {
				return factory.getAdapter(cls);
			}
		}
		// Reached when neither of the two providers handles cls.
		throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
	}

	@Override
	public final boolean handles(Class<?> cls) {
		ClassAdapterProvider[] factories = this.factories;
		int length = 2;
		for (int i = 0; i < length; i++) {
			if (factories[i].handles(cls)) {
				return true;
			}
		}
		return false;
	}
}
