/*
 * Checks that FirestoreRegistry caches one FirebaseFirestore per database id, replaces only a
 * terminated instance, and replaces all of them after the app is deleted. It also checks that
 * JobProgress.toRunning and toSuccess take their totals from a VersionedKey, and that equality and
 * hashing compare values rather than identity.
 */
package app.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.keys.VersionedKey;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import entries.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One FirebaseFirestore per database id, and bundle-load progress from the bundle's key. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreRegistryTest {

  @Test
  public void oneInstancePerDatabaseUntilTerminatedOrAppDeleted() {
    // A named app is used, so it does not collide with the default app or with apps from other
    // tests.
    FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), "firestore-app");
    FirestoreRegistry registry = new FirestoreRegistry(app.getApplicationContext(), app, null, null);
    FirebaseFirestore first = registry.getInstance("(default)");
    assertSame(first, registry.getInstance("(default)"));
    FirebaseFirestore other = registry.getInstance("analytics");
    assertNotSame(first, other);

    first.terminate();
    // Terminating the default instance removes it from the cache, so this call builds a new one
    // while the analytics instance stays cached.
    FirebaseFirestore second = registry.getInstance("(default)");
    assertNotSame(first, second);
    assertSame(other, registry.getInstance("analytics"));

    // Deleting the app removes every cached instance, so both ids then get new ones.
    app.delete();
    assertNotSame(second, registry.getInstance("(default)"));
    assertNotSame(other, registry.getInstance("analytics"));
  }

  @Test
  public void bundleProgressRunsFromZeroToTheKeysTotals() {
    VersionedKey bundle = new VersionedKey("bundle-1", 2, new Filter(), 3, 1200L);
    // The key's 3 and 1200 become the item and byte totals, and a running job starts with nothing
    // processed.
    JobProgress running = JobProgress.toRunning(bundle);
    assertEquals(JobProgress.Status2.RUNNING, running.getStatus());
    assertEquals(0, running.getProcessedItems());
    assertEquals(3, running.getTotalItems());
    assertEquals(0, running.getProcessedBytes());
    assertEquals(1200, running.getTotalBytes());

    // On success the processed counts equal the totals.
    JobProgress done = JobProgress.toSuccess(bundle);
    assertEquals(JobProgress.Status2.SUCCESS, done.getStatus());
    assertEquals(3, done.getProcessedItems());
    assertEquals(1200, done.getProcessedBytes());
    assertEquals(new JobProgress(3, 3, 1200, 1200, null, JobProgress.Status2.SUCCESS), done);
    // Each toSuccess call builds a new object, yet the objects are equal with the same hash code.
    assertNotSame(done, JobProgress.toSuccess(bundle));
    assertEquals(done.hashCode(), JobProgress.toSuccess(bundle).hashCode());
  }
}
