/*
 * Passes a fill-window-forward-only flag to a SQLite cursor on API level 28 and above; on older
 * levels the call quietly does nothing.
 */
package compat;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import annotation.NonNull;

public final class CursorCompat {
    private CursorCompat() {
    }

    public static void setFillWindowForwardOnly(@NonNull SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        // The cursor method exists from API level 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
        }
    }
}
