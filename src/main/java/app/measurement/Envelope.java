/*
 * Mutable holder for a count, payload and time, tied to an ExtensionRegistry fixed at
 * construction.
 */
package app.measurement;

public final class Envelope {
    public int count;
    public Object payload;
    public final ExtensionRegistry registry;
    public long timeMillis;

    public Envelope() {
        // The no-argument form uses the empty registry, while the other constructor rejects null
        // with NullPointerException.
        this.registry = ExtensionRegistry.getEmptyRegistry();
    }

    public Envelope(ExtensionRegistry instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
        this.registry = instance;
    }
}
