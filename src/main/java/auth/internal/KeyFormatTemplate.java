package auth.internal;

/** A key format with the output prefix its keys' ciphertexts take (a {@link Variant} number). */
public final class KeyFormatTemplate<KeyFormatT> {
    private final KeyFormatT keyFormat;
    private final int outputPrefixType;

    public KeyFormatTemplate(KeyFormatT keyFormat, int outputPrefixType) {
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
    }

    public KeyFormatT getKeyFormat() {
        return keyFormat;
    }

    public int getOutputPrefixType() {
        return outputPrefixType;
    }
}
