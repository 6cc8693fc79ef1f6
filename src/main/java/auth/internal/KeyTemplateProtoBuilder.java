/*
 * Builds a KeyTemplateProto from its default instance. It adds no setters, and the constructor
 * argument is ignored.
 */
package auth.internal;

/** Builder of a {@link KeyTemplateProto}. */
public final class KeyTemplateProtoBuilder extends MessageBuilder<KeyTemplateProto, KeyTemplateProtoBuilder> implements MessageLite {
    public KeyTemplateProtoBuilder(Object unused) {
        super(KeyTemplateProto.getDefaultInstance());
    }
}
