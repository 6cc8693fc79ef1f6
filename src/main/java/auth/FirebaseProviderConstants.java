/*
 * Holds the provider id constant "firebase" for implementers to share.
 */
package auth;

import nullness.NonNull;

public interface FirebaseProviderConstants {
    @NonNull
    String PROVIDER_ID = "firebase";
}
