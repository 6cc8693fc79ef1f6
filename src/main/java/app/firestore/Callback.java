package app.firestore;

/** Receives a result and a completion, either of which may be null. */
public interface Callback<T> {
  /**
   * Implementations must accept either argument as null, including both at once.
   */
  void accept(@androidx.annotation.Nullable T result, @androidx.annotation.Nullable Completion completion);
}
