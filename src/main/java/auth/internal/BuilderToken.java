package auth.internal;

/** Tag type of the {@link RecordBuilder} constructor. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
