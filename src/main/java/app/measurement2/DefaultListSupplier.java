/*
 * Singleton Supplier whose get returns DefaultLists.defaultList on every call; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement2;

import app.measurement.DefaultLists;

public final class DefaultListSupplier implements Supplier {
    public static final Supplier INSTANCE = new DefaultListSupplier();

    private DefaultListSupplier() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return DefaultLists.defaultList();
    }
}
