/*
 * Static checks that throw when an argument, state or thread condition fails, and otherwise return
 * the checked value where there is one. Argument checks throw IllegalArgumentException, state and
 * thread checks throw IllegalStateException, and null checks throw NullPointerException. The
 * WithMessage forms turn the message object into text with String.valueOf, so a null message gives
 * "null".
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import annotation.Keep;
import annotations2.ThreadChecker;
import nullness.NonNull;
import nullness.Nullable;

@Keep
public final class Preconditions
{
  private Preconditions()
  {
    // Throwing here stops instantiation even through reflection.
    throw new AssertionError("Uninstantiable");
  }

  @Keep
  public static void checkNotMainThread(String paramString)
  {
    if (ThreadChecker.isMainThread()) {
      throw new IllegalStateException(paramString);
    }
  }

  @Keep
  @NonNull
  public static <T> T checkNotNull(@Nullable T paramT)
  {
    if (paramT == null) {
      throw new NullPointerException("null reference");
    }
    return paramT;
  }

  @Keep
  @NonNull
  public static <T> T checkNotNullWithMessage(T paramT, Object paramObject)
  {
    if (paramT == null) {
      throw new NullPointerException(String.valueOf(paramObject));
    }
    return paramT;
  }

  @Keep
  public static int checkNonZero(int paramInt)
  {
    // Zero is the only value rejected; negatives pass, so checkNonZero(-1) returns -1.
    if (paramInt == 0) {
      throw new IllegalArgumentException("Given Integer is zero");
    }
    return paramInt;
  }

  @Keep
  public static void checkArgument(boolean paramBoolean)
  {
    if (!paramBoolean) {
      throw new IllegalArgumentException();
    }
  }

  @Keep
  public static String checkNotEmpty(String paramString)
  {
    // TextUtils.isEmpty rejects both null and the empty string, but a string of spaces passes.
    if (TextUtils.isEmpty(paramString)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return paramString;
  }

  @Keep
  public static int checkNonZeroWithMessage(int paramInt, Object paramObject)
  {
    if (paramInt == 0) {
      throw new IllegalArgumentException(String.valueOf(paramObject));
    }
    return paramInt;
  }

  @Keep
  public static void checkArgumentFormatted(boolean paramBoolean, String paramString, Object... paramArrayOfObject)
  {
    if (!paramBoolean) {
      // The message is formatted only when the check fails, so calls that pass pay no formatting
      // cost.
      throw new IllegalArgumentException(String.format(paramString, paramArrayOfObject));
    }
  }

  @Keep
  public static String checkNotEmptyWithMessage(String paramString, Object paramObject)
  {
    if (TextUtils.isEmpty(paramString)) {
      throw new IllegalArgumentException(String.valueOf(paramObject));
    }
    return paramString;
  }

  @Keep
  public static void checkArgumentWithMessage(boolean paramBoolean, Object paramObject)
  {
    if (!paramBoolean) {
      throw new IllegalArgumentException(String.valueOf(paramObject));
    }
  }

  @Keep
  public static void checkStateWithMessage(boolean paramBoolean, Object paramObject)
  {
    if (!paramBoolean) {
      throw new IllegalStateException(String.valueOf(paramObject));
    }
  }

  @Keep
  public static void checkStateFormatted(boolean paramBoolean, String paramString, Object... paramArrayOfObject)
  {
    if (!paramBoolean) {
      throw new IllegalStateException(String.format(paramString, paramArrayOfObject));
    }
  }

  @Keep
  public static void checkMainThread(String paramString)
  {
    if (!ThreadChecker.isMainThread()) {
      throw new IllegalStateException(paramString);
    }
  }

  @Keep
  public static void checkHandlerThread(Handler paramHandler)
  {
    String str2;
    // Without a looper on this thread, the message names the current thread as "null current
    // looper". The check below then fails, because null never equals the handler's looper.
    if (Looper.myLooper() != null)
      str2 = Looper.myLooper().getThread().getName();
    else {
      str2 = "null current looper";
    }
    String str1 = paramHandler.getLooper().getThread().getName();
    // Capacity 36 is the length of the fixed text, 18 + 17 + 1 characters. For threads main and
    // worker the message reads "Must be called on main thread, but got worker." It is built even
    // when the check passes.
    checkHandlerMatches(paramHandler, new StringBuilder(36 + String.valueOf(str1).length() + String.valueOf(str2).length()).append("Must be called on ").append(str1).append(" thread, but got ").append(str2).append(".").toString());
  }

  @Keep
  public static long checkNonZeroLong(long paramLong)
  {
    if (paramLong == 0L) {
      throw new IllegalArgumentException("Given Long is zero");
    }
    return paramLong;
  }

  @Keep
  public static void checkNotMainThreadDefault()
  {
    checkNotMainThread("Must not be called on the main application thread");
  }

  @Keep
  public static long checkNonZeroLongWithMessage(long paramLong, Object paramObject)
  {
    if (paramLong == 0L) {
      throw new IllegalArgumentException(String.valueOf(paramObject));
    }
    return paramLong;
  }

  @Keep
  public static void checkHandlerMatches(Handler paramHandler, String paramString)
  {
    // Loopers are compared by identity, not by thread name, so a different thread with the same
    // name still fails.
    if (Looper.myLooper() != paramHandler.getLooper()) {
      throw new IllegalStateException(paramString);
    }
  }

  @Keep
  public static void checkState(boolean paramBoolean)
  {
    if (!paramBoolean) {
      throw new IllegalStateException();
    }
  }
}
