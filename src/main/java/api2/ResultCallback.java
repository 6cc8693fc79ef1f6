/*
 * Receives a finished result. StatusResultCallback splits it by success or failure.
 */
package api2;

import annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R r);
}
