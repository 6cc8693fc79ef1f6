/*
 * Holds one process-wide client version string, which can be extended at run time with a UI
 * library version.
 */
package auth.internal;

import androidx.annotation.Nullable;

/** How this client names itself to the identity server (the X-Client-Version header). */
public final class ClientConfig {
    private static final ClientConfig INSTANCE = new ClientConfig();
    private static final String CLIENT_VERSION = "Android/Fallback/X20000000/FirebaseCore-Android";
    @Nullable
    private volatile String firebaseUiVersion;

    private ClientConfig() {
    }

    public static ClientConfig getInstance() {
        return INSTANCE;
    }

    public final void setFirebaseUiVersion(@Nullable String version) {
        this.firebaseUiVersion = version;
    }

    public final String getClientVersion() {
        // Reads the volatile field once, so the check and the concatenation see the same value.
        // For example, version 8.0 gives CLIENT_VERSION + "/FirebaseUI-8.0", while null or an
        // empty value gives CLIENT_VERSION alone.
        String ui = firebaseUiVersion;
        return ui == null || ui.isEmpty() ? CLIENT_VERSION : CLIENT_VERSION + "/FirebaseUI-" + ui;
    }
}
