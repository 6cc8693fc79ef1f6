/*
 * Dialog click action that starts an intent for a result from a Fragment with a fixed request
 * code.
 */
package app.common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentIntentLauncher extends IntentDialogClickListener {
  private final Intent intent;
  private final Fragment fragment;
  private final int requestCode;

  public FragmentIntentLauncher(Intent paramIntent, Fragment paramFragment, int paramInt) {
    this.intent = paramIntent;
    this.fragment = paramFragment;
    this.requestCode = paramInt;
  }

  @Override
  public final void startIntent() {
    // A null intent makes the click do nothing beyond the dismiss done by the parent class.
    if (this.intent != null) {
      this.fragment.startActivityForResult(this.intent, this.requestCode);
    }
  }
}
