/*
 * Empty final class that only marks itself as a TypedHolder of HashType.
 */
package auth.internal;

public final class SchemaFactory implements TypedHolder<HashType> {
}
