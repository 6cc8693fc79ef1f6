package app.measurement;

/**
 * A map that owns its entries and may be frozen.
 */
public abstract class Owner {
    public boolean isImmutable;

    public static void checkMutable(Owner owner) {
        if (owner.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
