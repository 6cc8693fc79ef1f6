/*
 * Stores serialized bytes as one encoded string entry in Android SharedPreferences. The
 * constructor opens an editor on the named preferences file or, with no name, on the default
 * preferences, in both cases through the application context. Each write method turns its argument
 * into bytes, encodes them with KeysetEncoder, puts the string under the keyset name and commits.
 * An IOException is raised when the commit reports failure.
 */
package auth.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefsKeysetWriter implements StreamWriter {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    public SharedPrefsKeysetWriter(Context context, String name, String prefFileName) {
        SharedPreferences.Editor prefsEditor;
        this.keysetName = name;
        // The application context keeps the editor from holding on to a short-lived context such
        // as an activity.
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            prefsEditor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is MODE_PRIVATE, so only this app can read the file.
            prefsEditor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.editor = prefsEditor;
    }

    @Override // auth.internal.StreamWriter
    public final void writeTo(OutputStream2 outputStream) throws IOException {
        // commit writes synchronously and returns false on failure; each call replaces any earlier
        // value under the same key.
        if (!this.editor.putString(this.keysetName, KeysetEncoder.encode(outputStream.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override // auth.internal.StreamWriter
    public final void checkParams(ParamsValidator paramsValidator) throws IOException {
        if (!this.editor.putString(this.keysetName, KeysetEncoder.encode(paramsValidator.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
