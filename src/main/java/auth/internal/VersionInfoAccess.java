package auth.internal;

/** Tag type of the {@link KeyTemplateBuilder} constructor. */
public final class VersionInfoAccess {
    private VersionInfoAccess() {
    }
}
