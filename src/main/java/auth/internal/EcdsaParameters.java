package auth.internal;

/** The data-encapsulation key template of an ECIES key. */
public final class EcdsaParameters {
    private final KeyFormatParams demTemplate;

    public EcdsaParameters(KeyFormatParams demTemplate) {
        this.demTemplate = demTemplate;
    }
}
