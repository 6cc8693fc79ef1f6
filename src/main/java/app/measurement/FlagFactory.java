/*
 * Builds typed flags (long, double, boolean and string) that share this factory's settings and
 * content Uri. The constructor sets every option to its empty or false value and keeps only the
 * Uri. As a result, the flags from one factory differ only in name, type and default.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;

import app.annotation.KeepAnnotation;

public final class FlagFactory
{
  public final String emptyValue;
  public final String stringSuffix;
  public final boolean isTrusted;
  public final boolean isCacheEnabled;
  public final boolean isProcessLocal;
  public final boolean isSecure;
  public final Uri contentUri;
  /**
   * Always null; neither the constructor nor the flag methods assign it.
   */
  public final String defaultPrefix = null;
  @KeepAnnotation
  public final Converter<Context, Boolean> contextTransform;
  
  public final Flag<Long> longFlag(String name, long defaultValue)
  {
    // The primitive default is boxed before it reaches the flag, because Flag is built on object
    // values.
    Flag flag = new LongFlag(this, name, Long.valueOf(defaultValue), true);
    return flag;
  }
  
  public final Flag<Double> doubleFlag(String name, double defaultValue)
  {
    Double value = Double.valueOf(defaultValue);
    Flag flag = new DoubleFlagValue(this, name, value, true);
    return flag;
  }
  
  public final Flag<Boolean> booleanFlag(String name, boolean defaultValue)
  {
    Boolean value = Boolean.valueOf(defaultValue);
    Flag flag = new BooleanFlagValue(this, name, value, true);
    return flag;
  }
  
  public final Flag<String> stringFlag(String name, String defaultValue)
  {
    // The string default is passed as given, with no null check at this level.
    Flag flag = new StringFlag(this, name, defaultValue, true);
    return flag;
  }
  
  public FlagFactory(Uri uri)
  {
    // The Uri is the only input that changes anything; the other options get fixed values.
    contentUri = uri;
    emptyValue = "";
    stringSuffix = "";
    isTrusted = false;
    isCacheEnabled = false;
    isProcessLocal = false;
    isSecure = false;
    contextTransform = null;
  }
}
