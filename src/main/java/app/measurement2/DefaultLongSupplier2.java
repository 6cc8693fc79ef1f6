/*
 * Singleton Supplier whose get returns ConfigReader.readValue() on every call; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement2;

import app.measurement.ConfigReader;

public final class DefaultLongSupplier2 implements Supplier
{
    public static final Supplier INSTANCE = new DefaultLongSupplier2();

    private DefaultLongSupplier2()
    {
    }

    @Override
    public final Object get() {
        CachedValue<Long> longFlag = Flags.LONG_FLAG;
        return ConfigReader.readValue();
    }

}
