package auth.internal;

/** Gives the extensions of a message. */
public abstract class ExtensionHandler<T> {
    public abstract FieldSet<T> getExtensions(Object message);
}
