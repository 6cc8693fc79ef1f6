/*
 * Single-method contract that maps one string to another.
 */
package app.measurement;

public interface StringTransformer {
    String transform(String string);
}
