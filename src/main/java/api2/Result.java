/*
 * Base type for every outcome: anything that reports a Status.
 */
package api2;

import com.google.android.gms.common.api.Status;

import sdk.Keep;

@Keep
public interface Result {
    @Keep
    Status getStatus();
}
