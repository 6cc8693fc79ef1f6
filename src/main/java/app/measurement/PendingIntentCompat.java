package app.measurement;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
   public static final int FLAG_MUTABLE_IF_AVAILABLE;

   public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
      return PendingIntent.getBroadcast(context, requestCode, intent, flags);
   }

   static {
      int flag = 0;
      if (Build.VERSION.SDK_INT >= 30) {
         // Released S and later get the flag, and so do preview builds with a single-letter codename from S to Z
         String releaseCodename = Build.VERSION.CODENAME;
         if (Build.VERSION.SDK_INT >= 31 || releaseCodename.length() == 1 && releaseCodename.charAt(0) >= 'S' && releaseCodename.charAt(0) <= 'Z') {
            flag = 33554432;
         }
      }

      FLAG_MUTABLE_IF_AVAILABLE = flag;
   }
}
