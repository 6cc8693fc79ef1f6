/*
 * Extends the status callback with a no-argument completion notification.
 */
package app.auth.verify;

public interface CompletionListener extends StatusCallback {
    void onComplete();
}
