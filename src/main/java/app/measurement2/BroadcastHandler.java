/*
 * Callback contract for receiving an Android broadcast, given the context and the delivered
 * intent.
 */
package app.measurement2;

import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
    void onReceive(Context context, Intent intent);
}
