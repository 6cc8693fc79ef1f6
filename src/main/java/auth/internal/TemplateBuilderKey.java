package auth.internal;

/** Tag type of the {@link KeyTemplateBuilder2} constructor. */
public final class TemplateBuilderKey {
    private TemplateBuilderKey() {
    }
}
