/*
 * Lets generic schema code create, attach, merge, hash, size, serialize and freeze the
 * UnknownFieldSet held on a BaseMessage. Each method casts its Object arguments to these concrete
 * types.
 */
package app.measurement;

import java.io.IOException;

public final class UnknownFieldSetSchema extends MessageSchema {

    @Override
    public final Object newBuilderInstance() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public final void putField(Object message, Object fields) {
        UnknownFieldSet unknownFields = (UnknownFieldSet) fields;
        ((BaseMessage) message).unknownFields = unknownFields;
    }

    @Override
    public final Object newMessage(Object message) {
        // Returns the set already attached to the message, which may be null, rather than creating
        // one.
        return ((BaseMessage) message).unknownFields;
    }

    @Override
    public final void writeTo(Object unknownFieldSet, Writer writer) throws IOException {
        ((UnknownFieldSet) unknownFieldSet).writeTo(writer);
    }

    @Override
    public final int getSerializedSize(Object unknownFieldSet) {
        return ((UnknownFieldSet) unknownFieldSet).getSerializedSize();
    }

    @Override
    public final Object mergeFrom(Object messageSetExtension_, Object extra) {

        // Emptiness is judged by equality with a newly made UnknownFieldSet, so a set holding any
        // entry goes on to merge.
        final UnknownFieldSet defaultInstance = UnknownFieldSet.newInstance();
        UnknownFieldSet other = (UnknownFieldSet) extra;
        if (other.equals(defaultInstance)) {
            // Nothing to merge: keep the first set unchanged.
            return messageSetExtension_;
        }

        return UnknownFieldSet.merge((UnknownFieldSet) messageSetExtension_, other);
    }

    @Override
    public final void writeField(Object field, int number, long value) {
        ((UnknownFieldSet) field).storeField(number << 3, Long.valueOf(value));
    }

    @Override
    public final int computeHashCode(Object field) {
        return ((UnknownFieldSet) field).computeHashCode();
    }

    @Override
    public final void makeImmutable(Object message) {
        ((BaseMessage) message).unknownFields.makeImmutable();
    }
}
