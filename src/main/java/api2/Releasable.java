/*
 * Contract for results that hold resources. StatusResultCallback calls release on failed results.
 */
package api2;

import sdk.Keep;

@Keep
public interface Releasable {
    @Keep
    void release();
}
