package api;

import android.content.Intent;

// -----------------------------------------------------------------------------------------------
// Exception that carries an Intent.
// -----------------------------------------------------------------------------------------------
public class IntentException extends Exception {
    private final Intent intent;

    // Initialize this exception using |message| with the |intent|.
    public IntentException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    // Returns a copy of the intent
    public Intent getIntent() {
        // Each call builds a new Intent from the stored one, so changes made by the caller do not
        // reach the held intent.
        return new Intent(this.intent);
    }
}
