package app.firestore;

/** Receives a result and a completion, either of which may be null. */
public interface Callback<T> {
  /**
   * Implementations must accept either argument as null, including both at once.
   */
  void accept(@this_.implements__2 T result, @this_.implements__2 Completion completion);
}
