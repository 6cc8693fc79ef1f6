/*
 * Prefixes each message and sends it to android.util.Log under one fixed tag. Warnings and errors
 * always go out; debug lines go out only when the tag is loggable at DEBUG.
 */
package app.logging;

import android.util.Log;

/**
 * Writes log lines under one tag.
 */
public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag) {
        // An empty prefix leaves messages unchanged.
        this(tag, "");
    }

    /** Lines start with the prefix, such as "FirebaseAuthFallback:". */
    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void warning(String message) {
        Log.w(tag, prefix + message);
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, prefix + message);
        }
    }

    public void logError(String message) {
        Log.e(tag, prefix + message);
    }

    public void logError(String message, Throwable error) {
        Log.e(tag, prefix + message, error);
    }
}
