/*
 * A ComparisonFilter builder that starts from the default instance and ignores its constructor
 * argument.
 */
package app.measurement;

/**
 * Builds a ComparisonFilter.
 */
public final class ComparisonFilterBuilder extends AbstractMessageBuilder<ComparisonFilter, ComparisonFilterBuilder> implements DynamicMethodProvider {
    public ComparisonFilterBuilder(Object unused) {
        super(ComparisonFilter.getDefaultInstance());
    }
}
