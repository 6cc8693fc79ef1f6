package api;

import android.content.Intent;

/**
 * Indicates that a connection failed on the client side and the caller may want to resolve it
 * through the provided intent.
 */
public class ResolutionException extends IntentException {

  /** The client side error code for which resolution is required */
  private final int errorCode;

  /**
   * @param errorCode the error code.
   * @param message the message.
   * @param intent the intent for resolution of this failure.
   */
  public ResolutionException(int errorCode, String message, Intent intent) {
    super(message, intent);
    this.errorCode = errorCode;
  }

  /**
   * Returns the current error code
   *
   * @return Current error code.
   */
  public int getErrorCode() {
    return this.errorCode;
  }
}
