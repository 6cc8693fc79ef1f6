/*
 * A callback interface with one method that receives a component id, a parameter, a bundle and a
 * long value.
 */
package app.measurement2;

import android.os.Bundle;
import annotation.Annotated;

public interface EventCallback {

    @Annotated
    void onEvent(String componentId, String param, Bundle param2, long value);
}
