package auth.internal;

/** Tag type of the {@link FieldBuilder} constructor. */
public final class SyntheticToken {
    private SyntheticToken() {
    }
}
