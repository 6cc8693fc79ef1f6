/*
 * Logging front end that formats a message with up to three arguments and writes it to Android
 * logcat under a tag chosen once. It also forwards warnings and above to the event dispatcher as
 * LogMessageTask jobs. Nine TaggedLogger instances, one per priority and variant, are created up
 * front and handed out by getters. When asked to anonymize, formatValue reduces numbers to a
 * magnitude range and exceptions to a class name plus one frame. The marker char and sequence are
 * read and written only through the static accessors.
 */
package app.measurement2;

import android.text.TextUtils;
import android.util.Log;

import annotations.ClassLabel;

import annotations2.KeepMarker;

import app.common.Preconditions;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class TaggedLogger2 extends InitOnceBase {

  @ClassLabel("this")
  private String logTag;

  private char markerChar;

  private long sequence;

  private final TaggedLogger errorLogger;
  private final TaggedLogger errorLoggerAlt;
  private final TaggedLogger errorLoggerNoStack;
  private final TaggedLogger warnLogger;
  private final TaggedLogger warnLoggerAlt;
  private final TaggedLogger warnLoggerNoStack;
  private final TaggedLogger infoLogger;
  private final TaggedLogger debugLogger;
  private final TaggedLogger verboseLogger;

  public TaggedLogger2(AppMeasurementImpl appMeasurement)
  {
    super(appMeasurement);
    // The marker starts at char 0 and the sequence at -1 until a setter stores a value.
    markerChar = 0;
    sequence = -1;
    // Priorities follow android.util.Log: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE; each level
    // is built with different boolean flag pairs.
    errorLogger = new TaggedLogger(this, 6, false, false);
    errorLoggerAlt = new TaggedLogger(this, 6, true, false);
    errorLoggerNoStack = new TaggedLogger(this, 6, false, true);
    warnLogger = new TaggedLogger(this, 5, false, false);
    warnLoggerAlt = new TaggedLogger(this, 5, true, false);
    warnLoggerNoStack = new TaggedLogger(this, 5, false, true);
    infoLogger = new TaggedLogger(this, 4, false, false);
    debugLogger = new TaggedLogger(this, 3, false, false);
    verboseLogger = new TaggedLogger(this, 2, false, false);
  }

  /**
   * Joins the non-empty parts as "message: a, b, c". Null arguments format to "" and are skipped.
   * The separator before an argument is ": " until one argument is written and ", " after that.
   * For example, "Failed" with args "", "x" gives "Failed: x", and an empty message with "a", "b"
   * gives "a, b".
   */
  public static String buildMessage(boolean forceAnonymize, String message, Object arg1, Object arg2, Object arg3)
  {
    if (message == null)
      message = "";
    arg1 = formatValue(forceAnonymize, arg1);
    arg2 = formatValue(forceAnonymize, arg2);
    arg3 = formatValue(forceAnonymize, arg3);
    StringBuilder stringbuilder = new StringBuilder();
    String s1 = "";
    if (!TextUtils.isEmpty(message))
    {
      stringbuilder.append(message);
      s1 = ": ";
    }
    message = s1;
    if (!TextUtils.isEmpty(((CharSequence) (arg1))))
    {
      stringbuilder.append(s1);
      stringbuilder.append(((String) (arg1)));
      message = ", ";
    }
    arg1 = message;
    if (!TextUtils.isEmpty(((CharSequence) (arg2))))
    {
      stringbuilder.append(message);
      stringbuilder.append(((String) (arg2)));
      arg1 = ", ";
    }
    if (!TextUtils.isEmpty(((CharSequence) (arg3))))
    {
      stringbuilder.append(((String) (arg1)));
      stringbuilder.append(((String) (arg3)));
    }
    return stringbuilder.toString();
  }

  /**
   * With quickSwitch set, an Integer is widened to Long. A value of magnitude 100 or more becomes
   * its digit-count range: -4521 has 4 digits and gives "-1000...-9999". Without the switch,
   * numbers and Booleans print as is. A StringHolder prints its held value; any other object
   * prints "-" under the switch, else its String.valueOf.
   */
  @KeepMarker
  public static String formatValue(boolean quickSwitch, Object throwable)
  {
    if (throwable == null)
    {
      return "";
    }

    Object throwable2 = throwable;
    if (throwable instanceof Integer)
      if (quickSwitch) {
        throwable2 = ((Integer) throwable).longValue();
      }
      else
      {
        return String.valueOf(throwable);
      }

    if (throwable2 instanceof Long)
    {
      if (!quickSwitch)
      {
        return String.valueOf(throwable2);
      }
      else
      {
        Long long1 = (Long) throwable2;
        // Values from -99 to 99 are shown exactly even when anonymizing.
        if (Math.abs(long1.longValue()) < 100L)
        {
          return String.valueOf(throwable2);
        }
        else
        {

          String s = "";
          if (String.valueOf(throwable2).charAt(0) == '-')
            s = "-";
          String s1 = String.valueOf(Math.abs(long1.longValue()));
          // l2 is the smallest and l1 the largest number with that many digits.
          long l2 = Math.round(Math.pow(10D, s1.length() - 1));
          long l1 = Math.round(Math.pow(10D, s1.length()) - 1.0D);
          String s2 = "...";
          int i = s.length();
          int j = s.length();
          return (new StringBuilder(i + 43 + j)).append(s).append(l2).append(s2).append(s).append(l1).toString();
        }
      }
    }

    if (throwable2 instanceof Boolean)
    {
      return String.valueOf(throwable2);
    }

    if (throwable2 instanceof Throwable)
    {
      Throwable error = (Throwable) throwable2;
      String contextName;
      String s2;
      String s3;
      StringBuilder stringbuilder;
      StackTraceElement[] arraystacktraceelement;
      int i;
      int j;

      // Anonymizing keeps only the exception's class name; otherwise toString also carries its
      // message.
      if (quickSwitch)
        throwable2 = error.getClass().getName();
      else
        throwable2 = error.toString();
      // Appends only the first non-native frame whose class is in the same package as
      // AppMeasurementImpl. If no frame matches, only the exception text is returned.
      contextName = AppMeasurementImpl.class.getCanonicalName();
      s2 = stripClassName(contextName);
      s3 = ((String) (throwable2));
      stringbuilder = new StringBuilder(s3);
      arraystacktraceelement = error.getStackTrace();
      i = arraystacktraceelement.length;
      j = 0;
      // append the first frame that lies in the measurement context's package
      for (; j < i; j++)
      {
        StackTraceElement element = arraystacktraceelement[j];
        if (element.isNativeMethod())
          continue;
        throwable2 = element.getClassName();
        if (throwable2 != null && stripClassName(((String) (throwable2))).equals(s2))
        {
          stringbuilder.append(": ");
          stringbuilder.append(element);
          break;
        }
      }

      return stringbuilder.toString();
    }
    else if (throwable2 instanceof StringHolder)
      return StringHolder.getValue((StringHolder)throwable2);
    else if (quickSwitch)
      return "-";
    else
      return String.valueOf(throwable2);
  }

  /**
   * Wraps a non-null string in a StringHolder, which formatValue prints in full whatever
   * quickSwitch is. Null stays null and so formats as "".
   */
  public static Object wrapString(String str)
  {
    Object s1;
    if (str == null)
      s1 = null;
    else
      s1 = new StringHolder(str);
    return s1;
  }

  /**
   * Returns the text before the last dot: "a.b.C" gives "a.b". A name with no dot is returned
   * whole, and null or empty gives "".
   */
  private static String stripClassName(String s)
  {
    if (TextUtils.isEmpty(s))
      return "";
    int i = s.lastIndexOf('.');
    if (i == -1)
      return s;
    else
      return s.substring(0, i);
  }

  /**
   * Reports false in every case.
   */
  @Override
  public final boolean isReady()
  {
    return false;
  }


  /**
   * Logcat output uses unanonymized formatting and needs both a false disable_logcat and
   * Log.isLoggable to pass for the tag. Remote forwarding needs priority 5 or above and a
   * non-null, connected dispatcher. Otherwise the method returns after only resolving the tag.
   */
  public final void log(int priority, boolean disable_logcat, boolean disable_remote_logging, String msg, Object arg1, Object arg2, Object arg3)
  {
    if (!disable_logcat && Log.isLoggable(getLogTag(), priority))
    {
      Log.println(priority, getLogTag(), buildMessage(false, msg, arg1, arg2, arg3));
    }
    if (!disable_remote_logging && priority >= 5)
    {
      // msg must be non-null on the remote path, although logcat formatting accepts null as empty.
      Preconditions.checkNotNull(msg);
      Client client = appMeasurement.getEventDispatcher();
      if (client == null)
      {
        getLogTag();
        return;
      }
      if (!client.isConnected())
      {
        getLogTag();
        return;
      }
      int i = priority;
      // Priorities of 9 or more are capped at 8 before being passed to the task.
      if (priority >= 9)
        i = 8;

      client.execute(new LogMessageTask(this, i, msg, arg1, arg2, arg3));
    }
  }

  /**
   * Chooses the tag once under the object lock: the package name if there is one, else the config
   * store's app id prefix. Later calls return the stored value.
   */
  @EnsuresNonNull({"logTagDoNotUseDirectly"})
  @KeepMarker
  public final String getLogTag() {

    synchronized (this) {
      if (logTag == null) {
        if (appMeasurement.getPackageName() != null) {
          logTag = appMeasurement.getPackageName();
        } else {
          logTag = appMeasurement.getConfigStore().getAppIdPrefix();
        }
      }
      Preconditions.checkNotNull(logTag);
      return logTag;
    }
  }

  /**
   * Each static setter stores the value on the given logger and returns it unchanged.
   */
  public static char setMarkerChar(TaggedLogger2 logger, char markerChar) {

    logger.markerChar = markerChar;
    return markerChar;
  }

  public static long getSequence(TaggedLogger2 logger) {

    return logger.sequence;
  }

  public static char getMarkerChar(TaggedLogger2 logger) {

    return logger.markerChar;
  }

  public static long setSequence(TaggedLogger2 logger, long sequence) {

    logger.sequence = sequence;
    return sequence;
  }

  /**
   * Each getter returns one of the nine loggers built in the constructor, never a new one.
   */
  public final TaggedLogger getWarnLogger()
  {
    return warnLogger;
  }

  public final TaggedLogger getWarnLoggerAlt()
  {
    return warnLoggerAlt;
  }

  public final TaggedLogger getWarnLoggerNoStack()
  {
    return warnLoggerNoStack;
  }

  public final TaggedLogger getInfoLogger()
  {
    return infoLogger;
  }

  public final TaggedLogger getDebugLogger()
  {
    return debugLogger;
  }

  public final TaggedLogger getErrorLogger()
  {
    return errorLogger;
  }

  public final TaggedLogger getVerboseLogger()
  {
    return verboseLogger;
  }

  public final TaggedLogger getErrorLoggerAlt()
  {
    return errorLoggerAlt;
  }

  public final TaggedLogger getErrorLoggerNoStack()
  {
    return errorLoggerNoStack;
  }

  // The loggers under the names the callers use.
  public final TaggedLogger error() {
    return errorLogger;
  }

  public final TaggedLogger errorUsage() {
    return errorLoggerAlt;
  }

  public final TaggedLogger warn() {
    return warnLogger;
  }

  public final TaggedLogger warnUsage() {
    return warnLoggerAlt;
  }

  /**
   * getLogger and getWarningLogger, like warn, return the WARN logger.
   */
  public final TaggedLogger getLogger() {
    return warnLogger;
  }

  public final TaggedLogger getWarningLogger() {
    return warnLogger;
  }

  public final TaggedLogger info() {
    return infoLogger;
  }

  public final TaggedLogger debug() {
    return debugLogger;
  }

  public final TaggedLogger verbose() {
    return verboseLogger;
  }
}
