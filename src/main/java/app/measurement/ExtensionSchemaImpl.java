/*
 * Field accessor that accepts only ExtendableMessage readers and works on the extensions FieldSet
 * each such message carries.
 */
package app.measurement;

public final class ExtensionSchemaImpl extends FieldAccessor {

    @Override
    public final boolean accept(MessageReader ref) {
        return ref instanceof ExtendableMessage;
    }

    @Override
    public final FieldSet find(Object message) {
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }

    @Override
    public final void set(Object message) {
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        throw null;
    }
}
