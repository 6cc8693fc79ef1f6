package auth.internal;

/** Tag type of the {@link RequestBuilder} constructor. */
public final class BuilderAccess {
    private BuilderAccess() {
    }
}
