/*
 * Key strings for Bundle entries that hold a url and a local value.
 */
package app.common;

import annotation.Keep;

@Keep
public final class BundleKeys
{
  @Keep
  public static final String urlKey = "url";

  @Keep
  public static final String localKey = "local";
}
