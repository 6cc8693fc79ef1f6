package auth.internal;

/** Builder of a {@link KeyFormat}. */
public final class KeyFormatBuilder extends MessageBuilder<KeyFormat, KeyFormatBuilder> implements MessageLite {
    public KeyFormatBuilder(Object unused) {
        super(KeyFormat.getDefaultInstance());
    }
}
