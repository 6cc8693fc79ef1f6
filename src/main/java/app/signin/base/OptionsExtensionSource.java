package app.signin.base;

import android.os.Bundle;

/**
 * Options an extension adds to sign-in: its type and values.
 */
public interface OptionsExtensionSource {
    int getType();

    Bundle getBundle();
}
