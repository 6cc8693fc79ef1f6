/*
 * Immutable pair of a non-null ConnectionResult and a separate int code, which
 * ConnectionErrorHandler uses for the resolution intent and for showError instead of the result's
 * own code.
 */
package api.internal;

import api.ConnectionResult;
import app.common.Preconditions;

public final class ResultInfo {
    private final ConnectionResult result;
    private final int errorCode;

  public ResultInfo(ConnectionResult connectionResult, int i) {
      // A null result throws here, so getResult never returns null.
      Preconditions.checkNotNull(connectionResult);
    this.result = connectionResult;
    this.errorCode = i;
  }

  public final ConnectionResult getResult() {
    return this.result;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }
}
