package auth.internal;

/** Describes an extension field. */
public interface ExtensionField<T extends ExtensionField<T>> {
}
