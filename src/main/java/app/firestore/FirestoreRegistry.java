/*
 * Keeps one FirebaseFirestore per database id for a single FirebaseApp, building each on the first
 * getInstance call and returning the stored one afterwards. Every instance is built with this
 * registry passed in, and remove drops an entry so the next request for that id builds a new one.
 * When the app is deleted, onDeleted terminates each stored instance; all three methods
 * synchronize on this object.
 */
package app.firestore;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.FirebaseApp;
import app.auth.verify.AttestationClient;

public class FirestoreRegistry implements FirebaseAppLifecycleListener, FirebaseFirestore.InstanceRegistry {

  private final Context context;
  private final FirebaseApp firebaseApp;
  private final app.callback.ValueReceiver<AttestationClient> authProvider;

  private final fa.MetadataProvider metadataProvider;
  private final Map<String, FirebaseFirestore> instances = new HashMap<>();

  public FirestoreRegistry(
      @androidx.annotation.NonNull Context context,
      @androidx.annotation.NonNull FirebaseApp firebaseApp,
      @androidx.annotation.NonNull app.callback.ValueReceiver<AttestationClient> authProvider,
      @androidx.annotation.Nullable fa.MetadataProvider metadataProvider) {
    this.context = context;
    this.firebaseApp = firebaseApp;
    this.authProvider = authProvider;
    this.metadataProvider = metadataProvider;
    // This registration is what routes the app's deletion to onDeleted.
    firebaseApp.addLifecycleEventListener(this);
  }

  /**
   * Java's synchronized is reentrant, so a remove call that terminate() makes on this thread takes
   * the lock again instead of blocking.
   */
  @Override
  public synchronized void onDeleted(String name, FirebaseOptions dependent) {
    // terminate() removes the entry from `instances`, so iterate over a copy.
    for (Map.Entry<String, FirebaseFirestore> entry :
        new ArrayList<Map.Entry<String, FirebaseFirestore>>(instances.entrySet())) {
      entry.getValue().terminate();
      ga.Assert.hardAssert(
          !instances.containsKey(entry.getKey()),
          "terminate() should have removed its entry from `instances` for key: %s",
          entry.getKey());
    }
  }

  @androidx.annotation.NonNull
  public synchronized FirebaseFirestore getInstance(@androidx.annotation.NonNull String databaseId) {
    FirebaseFirestore firestore = instances.get(databaseId);
    // The first request for an id builds the instance; later calls reuse it until remove drops the
    // entry.
    if (firestore == null) {
      firestore =
          FirebaseFirestore.newInstance(
              context, firebaseApp, authProvider, databaseId, this, metadataProvider);
      instances.put(databaseId, firestore);
    }
    return firestore;
  }

  @Override
  public synchronized void remove(@androidx.annotation.NonNull String databaseId) {
    // Removing an id that isn't present does nothing; removing a live one means the next
    // getInstance for it builds a fresh instance.
    instances.remove(databaseId);
  }
}
