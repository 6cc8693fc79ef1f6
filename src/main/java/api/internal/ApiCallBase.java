/*
 * Abstract base for API calls. Subclasses run the call against an ApiManager instance and handle
 * success, failure and error. Static helpers turn a RemoteException into a Status.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import annotations2.PlatformVersion;
import com.google.android.gms.common.api.Status;
import lint.NonNull;

public abstract class ApiCallBase {

  private final int featureId;

  public ApiCallBase(int featureId) {
    this.featureId = featureId;
  }

  public abstract void doExecute(ApiManager.ApiInstance<?> manager)
      throws DeadObjectException;

  public abstract void onSuccess(@NonNull PendingResultRegistry results, boolean complete);

  public abstract void onFailure(@NonNull Status status);
  
  public abstract void onError(@NonNull RuntimeException exception);

  /**
   * Builds a Status with code 8 whose message is the exception's localized message. The type name
   * is prefixed only when running on Nougat or later and the exception is a
   * TransactionTooLargeException.
   */
  private static Status toStatus(RemoteException remoteException) {
    final StringBuilder statusMessage = new StringBuilder();
    if (PlatformVersion.isAtLeastNougat() 
        && (remoteException instanceof TransactionTooLargeException)) {
      statusMessage.append("TransactionTooLargeException: ");
    }
    
    statusMessage.append(remoteException.getLocalizedMessage());
    return new Status(8, statusMessage.toString());
  }

  public static Status fromException(RemoteException remoteException) {
    return toStatus(remoteException);
  }
}
