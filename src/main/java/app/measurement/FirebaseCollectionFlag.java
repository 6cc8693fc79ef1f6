/*
 * Exposes the firebase global collection flag from the measurement namespace, created with default
 * value true. isEnabled reads the flag's current value.
 */
package app.measurement;

public final class FirebaseCollectionFlag implements GlobalCollectionFlagSource {
    public static final Flag<Boolean> firebaseGlobalCollectionFlag = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).booleanFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

    @Override
    public final boolean isEnabled() {
        return firebaseGlobalCollectionFlag.get().booleanValue();
    }
}
