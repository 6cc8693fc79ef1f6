/*
 * store marshals a parcelable into a row holding its type and bytes. fetchEvents reads the oldest
 * rows in rowid order, rebuilds each through read, then deletes up to the last row it saw, so each
 * entry is handed out once. The database is opened lazily through the inner helper, which creates
 * the table on first open. Every public method first calls ensureInitialized, and SQLite failures
 * are logged and end as false, a partial list or no change.
 */
package app.measurement2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events, user properties and conditional user properties meant for the measurement
 * service in a local database until they are sent, so that none is lost while the service is not
 * bound. Each entry is its parcel's bytes with its type: 0 event, 1 user property, 2 conditional
 * user property.
 */
public final class UploadManager extends InitializableComponent {
    private static final String TABLE = "messages";
    /**
     * Created on the first database call and reused after that; the helper opens the file and runs
     * onCreate when needed.
     */
    private Store store;

    public UploadManager(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean isDataReady() {
        return false;
    }

    private SQLiteDatabase database() {
        if (store == null) {
            store = new Store();
        }
        return store.getWritableDatabase();
    }

    /**
     * Returns true only when insert gives a row id; -1, or a logged SQLiteException, gives false.
     * The parcel is recycled in every case.
     */
    private boolean store(int type, AbstractParcelable value) {
        ensureInitialized();
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("entry", parcel.marshall());
            return database().insert(TABLE, null, values) != -1;
        } catch (SQLiteException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Error writing entry to local database", e);
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The codes 0, 1 and 2 passed by these three methods are the ones read maps back to creators;
     * changing one side alone makes stored rows unreadable.
     */
    public final boolean storeEvent(ConnectionInfo event) {
        return store(0, event);
    }

    public final boolean storeUserProperty(UserAttributeParcel property) {
        return store(1, property);
    }

    public final boolean storeConditionalProperty(ConditionalUserPropertyParcel property) {
        return store(2, property);
    }

    /**
     * Takes up to limit entries, oldest first, out of the store.
     */
    public final List<AbstractParcelable> fetchEvents(int limit) {
        ensureInitialized();
        List<AbstractParcelable> entries = new ArrayList<>();
        try {
            SQLiteDatabase db = database();
            long lastId = -1;
            // rowid asc returns rows in insertion order, so with 250 rows and limit 100 the 100
            // oldest come back.
            try (Cursor cursor = db.query(TABLE, new String[]{"rowid", "type", "entry"}, null, null, null, null,
                    "rowid asc", String.valueOf(limit))) {
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    AbstractParcelable entry = read(cursor.getInt(1), cursor.getBlob(2));
                    // A row that read rejects is skipped here, but its id has still set lastId, so
                    // the delete below removes it too.
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
            }
            if (lastId != -1) {
                // Runs after the cursor is closed and removes every row up to and including the
                // last one read; rows with higher ids stay.
                db.delete(TABLE, "rowid <= ?", new String[]{String.valueOf(lastId)});
            }
        } catch (SQLiteException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Error reading entries from local database", e);
        }
        return entries;
    }

    private AbstractParcelable read(int type, byte[] bytes) {
        // An unknown type code gets no creator, so the row yields null, which fetchEvents skips.
        Parcelable.Creator<? extends AbstractParcelable> creator = type == 0 ? ConnectionInfo.CREATOR
                : type == 1 ? UserAttributeParcel.CREATOR : type == 2 ? ConditionalUserPropertyParcel.CREATOR : null;
        if (creator == null) {
            appMeasurement.getStorage().getWarnLogger().logWithArg("Unknown record type in local database", type);
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (RuntimeException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Failed to load entry from local database", e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Drops every entry.
     */
    public final void reset() {
        ensureInitialized();
        try {
            database().delete(TABLE, null, null);
        } catch (SQLiteException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Error resetting local analytics data", e);
        }
    }

    /**
     * A new session begins on the service; what is stored belongs to the one before and goes
     * first, so nothing changes here.
     */
    public final void beginSession() {
        ensureInitialized();
    }

    private final class Store extends SQLiteOpenHelper {
        Store() {
            super(appMeasurement.getContext(), "google_app_measurement_local.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // No rowid column is declared; fetchEvents relies on SQLite's implicit rowid.
            db.execSQL("create table if not exists messages (type INTEGER NOT NULL, entry BLOB NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
