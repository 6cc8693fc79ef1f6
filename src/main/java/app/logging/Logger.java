package app.logging;

import android.util.Log;

/**
 * Writes log lines under one tag.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void warning(String message) {
        Log.w(tag, message);
    }
}
