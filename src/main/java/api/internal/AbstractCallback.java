package api.internal;

/**
 * Callback that can be released.
 */
public abstract class AbstractCallback {
  /**
   * Called when this callback is no longer needed.
   */
  public abstract void release();
}
