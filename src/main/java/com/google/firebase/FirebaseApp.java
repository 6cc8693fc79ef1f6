package com.google.firebase;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named app that Firebase services hang on, with only what their built callers use so far:
 * creation, lifecycle listeners, and delete(), which tells each listener that the app is gone.
 */
public class FirebaseApp {
  private final Context applicationContext;
  private final String name;
  private final FirebaseOptions options;
  private final List<FirebaseAppLifecycleListener> lifecycleListeners =
      new CopyOnWriteArrayList<>();

  protected FirebaseApp(Context applicationContext, String name, FirebaseOptions options) {
    this.applicationContext = applicationContext;
    this.name = name;
    this.options = options;
  }

  public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
    return new FirebaseApp(context.getApplicationContext(), name, options);
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  public void addLifecycleEventListener(FirebaseAppLifecycleListener listener) {
    lifecycleListeners.add(listener);
  }

  public void delete() {
    for (FirebaseAppLifecycleListener listener : lifecycleListeners) {
      listener.onDeleted(name, options);
    }
  }
}
