/*
 * Exposes one measurement flag, on by default, that controls rejecting blank user IDs, and reports
 * its current value through isEnabled.
 */
package app.measurement;

public final class BlankUserIdFlag implements BlankUserIdFeature {
    @Override
    public final boolean isEnabled() {
        return rejectBlankUserId.get().booleanValue();
    }

    /**
     * Built once during class initialization, so every isEnabled call reads the same Flag
     * instance.
     */
    public static final Flag<Boolean> rejectBlankUserId = new FlagFactory(
            PhenotypeUri.getUri("com.google.android.gms.measurement"))
            .booleanFlag("measurement.client.reject_blank_user_id", true);
}
