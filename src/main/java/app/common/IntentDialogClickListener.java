/*
 * Dialog button listener that starts an intent. The three factories choose what starts it, an
 * Activity, a LifecycleFragment or a Fragment, and each subclass supplies startIntent.
 */
package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import api.internal.LifecycleFragment;
import nullness.NonNull;

public abstract class IntentDialogClickListener implements DialogInterface.OnClickListener {
  public static IntentDialogClickListener createForActivity(final Activity activity, final Intent intent, final int requestCode)
  {
    return new ActivityStartIntent(intent, activity, requestCode);
  }
  
  public static IntentDialogClickListener createForActivityHost(@NonNull final LifecycleFragment paramLifecycleFragment, final Intent intent, final int requestCode) {
    return new ResolverStartIntent(intent, paramLifecycleFragment, requestCode);
  }

  public static IntentDialogClickListener createForFragment(@NonNull final Fragment paramFragment, final Intent intent, final int requestCode) {
    return new FragmentIntentLauncher(intent, paramFragment, requestCode);
  }

  public abstract void startIntent();

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // An ActivityNotFoundException is swallowed. The finally block dismisses the dialog whether
    // the intent started, failed that way or threw anything else.
    try {
      startIntent();
      return;
    } catch (ActivityNotFoundException e) {
    } finally {
      paramDialogInterface.dismiss();
    }
  }
}
