package app.measurement;

/**
 * Interface for a factory which sources an adapter for a given class object
 */
public interface ClassAdapterProvider {

    /**
     * Whether or not this factory handles input class or not
     *
     * @param clazz - class for which adapter should be provided
     * @return whether this factory can provide adapters for supplied class or not
     */
    boolean handles(Class<?> clazz);

    /**
     * Returns the adapter for the supplied class.
     *
     * @param clazz - class for which the adapter is requested
     * @return adapter to be used
     */
    ClassAdapter getAdapter(Class<?> clazz);
}
