/*
 * Declares schemaFor, which maps a Class<T> to a MessageSchema2<T>.
 */
package app.measurement;

public interface TypeAdapterFactory {
  <T> MessageSchema2<T> schemaFor(Class<T> cls);
}
