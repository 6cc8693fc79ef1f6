/*
 * Continuation that turns a failed task into a successful null result in one case: its exception
 * is an AuthCredentialBase whose error code is ERROR_INTERNAL_SUCCESS_SIGN_OUT. Any other task,
 * whether it succeeded or failed, is returned as is.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class SignOutSuccessHandler implements Continuation<Void, Task<Void>> {

  // An internal "success sign out" error is turned into a successful result.
  @Override
  public final Task<Void> then(Task<Void> task) throws Exception {
    // The instanceof test guards the cast, and equals is called on the error code, so that code
    // must be non-null.
    return !task.isSuccessful()
            && task.getException() instanceof AuthCredentialBase
            && ((AuthCredentialBase) task.getException()).getErrorCode().equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")
      ? Tasks.forResult(null) : task;
  }

  public SignOutSuccessHandler(FirebaseAuth auth) {
  }
}
