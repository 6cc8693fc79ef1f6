/*
 * Declares two source-retained marker annotations, the TYPE_ codes 0 to 6 and the MODE_ codes 0
 * and 1. It also declares accessors for a version number, optional user info and a deprecated
 * label looked up by type.
 */
package auth;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AuthConstants {
  /**
   * SOURCE retention means the compiler discards these markers, so they cannot be read through
   * reflection at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface CreatorConstructor {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface CreatorClass{}

  int TYPE_NONE = 0;

  int TYPE_PRIMARY = 1;

  int TYPE_SECONDARY = 2;

  int TYPE_TERTIARY = 3;

  int TYPE_QUATERNARY = 4;

  int TYPE_QUINARY = 5;

  int TYPE_SENARY = 6;
  int MODE_NONE = 0;
  int MODE_PRIMARY = 1;

  int getVersion();

  @Nullable
  UserInfo getUserInfo();

  @Deprecated
  @Nullable
  String getLabel(int type);
}
