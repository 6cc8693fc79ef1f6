/*
 * Singleton Supplier that reads a long from LongProvider on each get and narrows it to an int, so
 * values outside int range wrap.
 */
package app.measurement2;

import app.measurement.LongProvider;

public final class DefaultIntSupplier implements Supplier
{
    public static final Supplier INSTANCE = new DefaultIntSupplier();

    private DefaultIntSupplier()
    {
    }

    @Override
    public final Object get() {
        CachedValue<Long> longFlag = Flags.LONG_FLAG;
        return (int)LongProvider.getLong();
    }

}
