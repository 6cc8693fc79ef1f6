/*
 * Feature toggle whose availability is a boolean flag, created once in the static initializer with
 * a default of false and read on every call.
 */
package app.measurement;

public final class ClickIdentifierFlag implements FeatureToggle {
    public static final Flag<Boolean> clickIdentifierControl;

    static {
        FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        clickIdentifierControl = factory.booleanFlag("measurement.service.click_identifier_control", false);
    }

    @Override
    public final boolean isAvailable() {
        return clickIdentifierControl.get().booleanValue();
    }
}
