/*
 * Singleton matcher that accepts an index exactly when Lookup.find returns a non-null result for
 * it.
 */
package app.measurement;

public final class PresenceFilter implements IntMatcher {
	public static final IntMatcher INSTANCE = new PresenceFilter();

	private PresenceFilter() {
	}

	@Override
	public final boolean matches(int index) {
		return Lookup.find(index) != null;
	}
}
