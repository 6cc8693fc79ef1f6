/*
 * Interface that turns a Status into an Exception for callers.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import sdk.Keep;

@Keep
public interface StatusConverter {

  @Keep
  Exception toException(Status status);
}
