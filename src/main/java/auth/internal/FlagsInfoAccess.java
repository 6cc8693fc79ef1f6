package auth.internal;

/** Tag type of the {@link KeysetBuilder} constructor. */
public final class FlagsInfoAccess {
    private FlagsInfoAccess() {
    }
}
