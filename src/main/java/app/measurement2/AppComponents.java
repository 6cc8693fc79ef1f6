/*
 * Gives a component its shared services: a TaggedLogger2, the Android Context, a Dispatcher, a
 * Clock and a ConfigProvider.
 */
package app.measurement2;

import android.content.Context;

import annotations2.Clock;

public interface AppComponents {
    TaggedLogger2 getStorage();

    Context getContext();

    Dispatcher getDispatcher();

    Clock getScheduler();

    ConfigProvider getConfig();
}
