/*
 * Success listener that casts the task result to an AuthSessionProvider and passes it to the
 * callback. Once the callback has the result, it clears the session state stored for the given
 * context.
 */
package app.auth.verify;

import android.content.Context;

public final class AuthSuccessListener implements tasks.SuccessListener {
   public final tasks.Callback callback;
   public final Context context;

   public AuthSuccessListener(SessionCleaner sessionCleaner, tasks.Callback callback, Context context) {
      this.callback = callback;
      this.context = context;
   }

  @Override
  public final void onSuccess(Object o) {
    auth.AuthSessionProvider result = (auth.AuthSessionProvider) o;
    callback.setResult(result);
    SessionCleaner.clear(context);
  }

}
