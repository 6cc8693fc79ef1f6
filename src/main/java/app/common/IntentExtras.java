/*
 * String constants for an image loading intent action and for extra keys: uri, priority, result
 * receiver, network to use and error code.
 */
package app.common;

import annotation.Keep;

@Keep
public final class IntentExtras {
  @Keep
  public static final String loadImageAction = "com.google.android.gms.common.images.LOAD_IMAGE";
  @Keep
  public static final String uriExtra = "com.google.android.gms.extras.uri";
  @Keep
  public static final String priorityExtra = "com.google.android.gms.extras.priority";
  @Keep
  public static final String resultReceiverExtra = "com.google.android.gms.extras.resultReceiver";
  @Keep
  public static final String networkToUse = "networkToUse";
  @Keep
  public static final String errorCode = "gms_error_code";
}
