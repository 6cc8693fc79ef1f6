package app.measurement;

/**
 * The extension fields found on one message.
 */
public class FieldMatch<T extends Rankable<T>> {
}
