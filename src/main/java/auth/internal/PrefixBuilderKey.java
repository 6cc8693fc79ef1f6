package auth.internal;

/** Tag type of the {@link OutputPrefixBuilder} constructor. */
public final class PrefixBuilderKey {
    private PrefixBuilderKey() {
    }
}
