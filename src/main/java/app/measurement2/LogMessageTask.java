/*
 * Formats one log message and reports it to the session's HealthMonitor, once session settings are
 * initialized. It fills the logger's marker character and sequence on first use, then builds a
 * line of the form "2", level char, marker, sequence, ":", message.
 */
package app.measurement2;

public final class LogMessageTask implements Runnable {
    public final TaggedLogger2 logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogMessageTask(TaggedLogger2 loggerRef, int levelValue, String messageText, Object arg1Value, Object arg2Value, Object arg3Value) {
        logger = loggerRef;
        level = levelValue;
        message = messageText;
        arg1 = arg1Value;
        arg2 = arg2Value;
        arg3 = arg3Value;
    }

    @Override
    public final void run() {
        SessionSettings settings = logger.appMeasurement.getSessionSettings();
        // Before settings are ready the message is dropped; nothing is reported.
        if (!settings.isInitialized()) {
            logger.getLogTag();
            return;
        }
        // 'C' is chosen when the config store reports the main process, 'c' otherwise, and only
        // while the marker is still unset.
        if (TaggedLogger2.getMarkerChar(logger) == 0) {
            if (logger.appMeasurement.getConfigStore().isMainProcess()) {
                TaggedLogger2 target = logger;
                target.appMeasurement.getDispatcher();
                TaggedLogger2.setMarkerChar(target, 'C');
            } else {
                TaggedLogger2 target = logger;
                target.appMeasurement.getDispatcher();
                TaggedLogger2.setMarkerChar(target, 'c');
            }
        }
        if (TaggedLogger2.getSequence(logger) < 0) {
            TaggedLogger2 target = logger;
            target.appMeasurement.getConfigStore().getVersionCode();
            TaggedLogger2.setSequence(target, 42004L);
        }
        // level must be 0 to 8 or charAt throws; for example level 5 gives 'W', and with marker
        // 'C', sequence 42004 and message "x" the line is "2WC42004:x".
        char levelChar = "01VDIWEA?".charAt(level);
        char markerChar = TaggedLogger2.getMarkerChar(logger);
        long sequence = TaggedLogger2.getSequence(logger);
        String messageText = TaggedLogger2.buildMessage(true, message, arg1, arg2, arg3);
        String formatted = new StringBuilder((24 + String.valueOf(messageText).length())).append("2").append(levelChar).append(markerChar).append(sequence).append(":").append(messageText).toString();
        // Lines longer than 1024 characters are cut to their first 1024.
        if (formatted.length() > 1024) {
            formatted = formatted.substring(0, 1024);
        }
        HealthMonitor healthMonitor = settings.healthMonitor;
        if (healthMonitor != null) {
            healthMonitor.report(formatted, 1L);
        }
    }
}
