/*
 * Interface for a completion notification that takes no arguments and returns nothing.
 */
package api.internal;

import sdk.Keep;

@Keep
public interface VoidCallback {

    @Keep
    void onComplete();
}
