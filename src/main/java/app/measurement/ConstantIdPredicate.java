/*
 * Stateless matcher that accepts an integer exactly when RegistryItem.fromId returns an item for
 * it.
 */
package app.measurement;

public final class ConstantIdPredicate implements IntMatcher {
    private ConstantIdPredicate() {}
    public static final IntMatcher INSTANCE = new ConstantIdPredicate();

    @Override
    public final boolean matches(int number) {
        return RegistryItem.fromId(number) != null;
    }
}
