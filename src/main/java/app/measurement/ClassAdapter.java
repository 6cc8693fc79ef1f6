package app.measurement;

/**
 * What a ClassAdapterProvider hands out for a message class.
 */
public interface ClassAdapter {
}
