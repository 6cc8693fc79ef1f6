/*
 * Callback contract that reports an operation's outcome as a Status.
 */
package app.auth.verify;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
