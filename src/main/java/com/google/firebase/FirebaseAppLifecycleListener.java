package com.google.firebase;

/** Told when the app it was added to is deleted. */
public interface FirebaseAppLifecycleListener {
  void onDeleted(String firebaseAppName, FirebaseOptions options);
}
