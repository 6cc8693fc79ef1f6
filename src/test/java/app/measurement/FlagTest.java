/*
 * Checks remote flag values read through a content provider registered under the flag authority.
 * The provider's rows come from the static VALUES map that the tests fill. setUp empties the map
 * and initializes Flag with the application. A test then either leaves the provider out to see
 * defaults, or registers FlagProvider, writes values, and forces a fresh read with Flag.invalidate
 * or a content change notification.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.measurement2.Flags;
import app.measurement2.Storage;

/** Remote flags read their defaults, and the flag provider's values override them, in the engine too. */
@RunWith(RobolectricTestRunner.class)
public class FlagTest {
    /**
     * Shared between the tests, which write it, and FlagProvider, which reads it on every query,
     * so setUp must clear it.
     */
    static final Map<String, String> VALUES = new HashMap<>();

    /** The flag provider as the flags query it: one row (key, value) per flag. */
    public static class FlagProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns all entries whatever the uri, projection or selection, so each
            // flag reader finds its key among them.
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            VALUES.forEach((key, value) -> cursor.addRow(new Object[]{key, value}));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        VALUES.clear();
        Flag.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void defaultsWithoutAProvider() {
        // No provider is registered here, so every read falls back to the flag's default.
        assertFalse(ControlSupplier.isEnabled());
        assertTrue(MeasurementFeatures.isAllowed());
        assertEquals(0L, (long) ConfigFlags2.persistLastModifiedId.get());
        assertEquals(2.5, new FlagFactory(PhenotypeUri.getUri("app")).doubleFlag("measurement.test.other", 2.5).get(), 0);
        // On the SDK level Robolectric runs here, the compat constant is asserted to equal
        // PendingIntent.FLAG_MUTABLE.
        assertEquals(PendingIntent.FLAG_MUTABLE, PendingIntentCompat.FLAG_MUTABLE_IF_AVAILABLE);
    }

    @Test
    public void providerValuesOverrideAndChangesInvalidate() {
        Robolectric.setupContentProvider(FlagProvider.class, "com.google.android.gms.phenotype");
        VALUES.put("measurement.service.click_identifier_control", "true");
        VALUES.put("measurement.id.config.persist_last_modified", "not a number");
        // Flag.invalidate drops the values already read, so the next get queries the provider
        // again.
        Flag.invalidate();
        assertTrue(ControlSupplier.isEnabled());
        // "not a number" can't be parsed as a long, so the default 0 comes back.
        assertEquals(0L, (long) ConfigFlags2.persistLastModifiedId.get());

        VALUES.put("measurement.service.click_identifier_control", "false");
        VALUES.put("measurement.service.use_appinfo_modified", "false");
        // There is no invalidate call here: the change notification on the flag uri alone must
        // make both flags read the new values.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(PhenotypeUri.getUri(""), null);
        assertFalse(ControlSupplier.isEnabled());
        assertFalse(MeasurementFeatures.isAllowed());
    }

    @Test
    public void engineFlagTakesTheProviderValueAndKeepsItsDefaultOnABadOne() throws Exception {
        Robolectric.setupContentProvider(FlagProvider.class, "com.google.android.gms.phenotype");
        VALUES.put("measurement.test.long_flag", "77");
        // Flags.storage is static and shared, so it is saved here and restored in the finally
        // block.
        Storage before = Flags.storage;
        // As the engine sets it when it starts; it reads its flags on its worker thread.
        Flags.storage = new Storage(RuntimeEnvironment.getApplication());
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // submit(..).get() blocks until the worker has read the flag, so the assertion sees
            // its result. The expected 77 shows that flagA reads measurement.test.long_flag.
            assertEquals(77L, (long) worker.submit(() -> Flags.flagA.get(null)).get());
            VALUES.put("measurement.test.long_flag", "seventy-seven");
            Flag.invalidate();
            // After invalidate, the bad text can't be parsed, and flagA keeps its default of -1.
            assertEquals(-1L, (long) worker.submit(() -> Flags.flagA.get(null)).get());
        } finally {
            worker.shutdown();
            Flags.storage = before;
        }
    }
}
