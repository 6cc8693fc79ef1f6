package app.auth.verify;

import android.content.Context;

public final class AuthSuccessListener implements w5.else__2 {
   public final w5.const__2 callback;
   public final Context context;

   /**
    * The session cleaner is called statically, so this instance is not stored.
    */
   public AuthSuccessListener(SessionCleaner sessionCleaner, w5.const__2 callback, Context context) {
      this.callback = callback;
      this.context = context;
   }

  @Override
  public final void do__5(Object o) {
    v8.this__2 result = (v8.this__2) o;
    // The callback runs before the session is cleared.
    callback.for__4(result);
    SessionCleaner.clear(context);
  }

}
