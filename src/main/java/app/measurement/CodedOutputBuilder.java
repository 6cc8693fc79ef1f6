package app.measurement;

/**
 * Selects the ByteOutputStream constructor that its subclasses call.
 */
public final class CodedOutputBuilder {
}
