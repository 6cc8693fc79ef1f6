/*
 * Consent configuration: consent always reports enabled, and the first-party install suppression
 * setting reads a boolean flag that defaults to true.
 */
package app.measurement;

public final class ConsentFlags implements ConfigData {
   public static final Flag<Boolean> SUPPRESS_1P_IN_GA4F_INSTALL = (new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"))).booleanFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);

   @Override
   public final boolean isConsentEnabled() {
      return true;
   }

   @Override
   public final boolean isSuppressed1pInGa4fInstall() {
      return SUPPRESS_1P_IN_GA4F_INSTALL.get().booleanValue();
   }
}
