/*
 * Records child throwables against their parent in a SuppressionMap and rejects a throwable
 * suppressing itself with IllegalArgumentException, using the child as the cause.
 */
package app.measurement;

/** Records suppressed throwables per parent throwable. */
public final class ThrowableSuppressor extends SuppressorBase {

    @Override
    public final void addSuppressed(Throwable parent, Throwable child) {
        if (child == parent) {
            throw new IllegalArgumentException(
                    "Self suppression is not allowed.", child);
        }

        // Gets the parent's entry through getOrCreate(parent, true) and appends the child to it.
        suppressions.getOrCreate(parent, true).add(child);
    }

    private final SuppressionMap suppressions = new SuppressionMap();
}
