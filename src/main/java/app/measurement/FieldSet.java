package app.measurement;

/**
 * The extension fields an extendable message holds.
 */
public final class FieldSet<T extends Rankable<T>> extends FieldMatch<T> {
}
