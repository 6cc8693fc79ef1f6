/*
 * Routes an event callback to one of the host storage's loggers and logs the message with as many
 * arguments as the list holds.
 */
package app.measurement2;

import app.measurement.EventCallback;

import java.util.List;

public final class EventDispatcher implements EventCallback {
    public final Config owner;

    public EventDispatcher(Config config) {
        this.owner = config;
    }

    @Override
    public final void onEvent(int i, String str, List<String> list, boolean z, boolean z2) {
        TaggedLogger logger;
        int i2 = i - 1;
        if (i2 == 0) {
            logger = owner.host.getStorage().getInfoLogger();
        } else if (i2 != 1) {
            if (i2 == 3) {
                logger = owner.host.getStorage().getAnalyticsLogger();
            } else if (i2 != 4) {
                logger = owner.host.getStorage().getVerboseLogger();
            } else if (z) {
                logger = owner.host.getStorage().getFatalLogger();
            } else if (!z2) {
                logger = owner.host.getStorage().getNoticeLogger();
            } else {
                logger = owner.host.getStorage().getSevereLogger();
            }
        } else if (z) {
            logger = owner.host.getStorage().getEventLogger();
        } else if (!z2) {
            logger = owner.host.getStorage().getWarnLogger();
        } else {
            logger = owner.host.getStorage().getErrorLogger();
        }
        // Only one to three arguments are passed on; an empty list or more than three logs the
        // message alone.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.log(str);
                } else {
                    logger.logWithArgs(str, list.get(0), list.get(1), list.get(2));
                }
            } else {
                logger.logPair(str, list.get(0), list.get(1));
            }
        } else {
            logger.logWithArg(str, list.get(0));
        }
    }
}
