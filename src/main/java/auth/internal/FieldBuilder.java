/*
 * Builder for FieldProto messages whose two mutators both edit this.message. Each mutator first
 * checks isBuilt. If it is set, makeMutableCopy runs and the flag is cleared, so only the first
 * edit after a build makes the copy.
 */
package auth.internal;

public final class FieldBuilder extends MessageBuilder<FieldProto, FieldBuilder> implements MessageSource {
    public final FieldBuilder addBytes(ByteSequence byteString) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        FieldProto.appendBytes(this.message, byteString);
        return this;
    }

    public final FieldBuilder setFlags(int i) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        FieldProto.setFlagsValue(this.message, i);
        return this;
    }

    private FieldBuilder() {
        super(FieldProto.getDefaultInstance());
    }

    /**
     * The SyntheticToken argument is not used; both constructors start from the default FieldProto
     * instance.
     */
    public FieldBuilder(SyntheticToken syntheticToken) {
        super(FieldProto.getDefaultInstance());
    }
}
