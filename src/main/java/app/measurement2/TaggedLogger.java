/*
 * Binds a TaggedLogger2 to one level and two flags fixed at construction, so callers pass only a
 * message and up to three arguments. Every method ends in logger.log with the stored level,
 * includeTrace and includeCaller, filling unused argument slots with null. The overloads differ
 * only in how many arguments they accept.
 */
package app.measurement2;

public final class TaggedLogger {
    private final boolean includeCaller;
    private final boolean includeTrace;
    private final int level;
    public final TaggedLogger2 logger;

    public TaggedLogger(TaggedLogger2 loggerRef, int levelValue, boolean traceFlag, boolean callerFlag) {
        logger = loggerRef;
        level = levelValue;
        includeTrace = traceFlag;
        includeCaller = callerFlag;
    }

    public final void log(String message) {
        // Each call forwards straight to logger.log with all three argument slots null; nothing is
        // formatted here.
        logger.log(level, includeTrace, includeCaller, message, null, null, null);
    }

    public final void logPair(String message, Object first, Object second) {
        logger.log(level, includeTrace, includeCaller, message, first, second, null);
    }

    public final void logWithArg(String message, Object arg) {
        logger.log(level, includeTrace, includeCaller, message, arg, null, null);
    }

    public final void logWithArgs(String message, Object arg1, Object arg2, Object arg3) {
        logger.log(level, includeTrace, includeCaller, message, arg1, arg2, arg3);
    }

    // The names the callers use, by number of args.
    public final void log(String message, Object arg) {
        logWithArg(message, arg);
    }

    public final void log(String message, Object first, Object second) {
        logPair(message, first, second);
    }

    public final void logArg(String message, Object arg) {
        logWithArg(message, arg);
    }

    public final void logArgs(String message, Object first, Object second) {
        logPair(message, first, second);
    }

    /**
     * debug, info, warn and error all log at the level given to the constructor; the method name
     * does not change the level.
     */
    public final void debug(String message) {
        log(message);
    }

    public final void debug(String message, Object first, Object second) {
        logPair(message, first, second);
    }

    public final void info(String message) {
        log(message);
    }

    public final void warn(String message) {
        log(message);
    }

    public final void warn(String message, Object arg) {
        logWithArg(message, arg);
    }

    public final void warnWithValue(String message, Object arg) {
        logWithArg(message, arg);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        logWithArgs(message, arg1, arg2, arg3);
    }

    public final void info(String message, Object first, Object second) {
        logPair(message, first, second);
    }

    public final void error(String message) {
        log(message);
    }
}
