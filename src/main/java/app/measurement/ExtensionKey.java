/*
 * Type-only key parameterized by a containing message type and a value type.
 */
package app.measurement;

public class ExtensionKey<ContainingType extends MessageReader, Type> {
}
