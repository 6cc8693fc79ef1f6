package auth.internal;

/** Tag type of the {@link ParamsBuilder} constructor. */
public final class ParamsAccess {
    private ParamsAccess() {
    }
}
