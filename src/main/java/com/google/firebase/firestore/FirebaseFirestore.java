package com.google.firebase.firestore;

import android.content.Context;

import app.auth.verify.AttestationClient;
import app.callback.ValueReceiver;

import com.google.firebase.FirebaseApp;

/**
 * One Firestore database of an app, with only what FirestoreRegistry calls: it is made for a
 * database id and registry, and terminate() takes it out of that registry.
 */
public class FirebaseFirestore {

  /** Where the instances live, keyed by database id. */
  public interface InstanceRegistry {
    /** Drops the instance of the database id. */
    void remove(String databaseId);
  }

  private final String databaseId;
  private final InstanceRegistry instanceRegistry;
  private boolean terminated;

  private FirebaseFirestore(String databaseId, InstanceRegistry instanceRegistry) {
    this.databaseId = databaseId;
    this.instanceRegistry = instanceRegistry;
  }

  /**
   * A new instance of the database id, which terminate() takes out of instanceRegistry. The app,
   * auth provider and metadata provider are those of the app's Firestore component.
   */
  public static FirebaseFirestore newInstance(
      Context context,
      FirebaseApp firebaseApp,
      ValueReceiver<AttestationClient> authProvider,
      String databaseId,
      InstanceRegistry instanceRegistry,
      fa.MetadataProvider metadataProvider) {
    return new FirebaseFirestore(databaseId, instanceRegistry);
  }

  /** Stops this instance and removes it from its registry; later calls do nothing. */
  public synchronized void terminate() {
    if (terminated) {
      return;
    }
    terminated = true;
    instanceRegistry.remove(databaseId);
  }
}
