/*
 * Immutable snapshot of a job's progress: processed and total counts for items and bytes, a
 * status, and an optional exception. The two factories build the start and end states from a
 * VersionedKey, taking the item total from getCount and the byte total from getStamp. equals and
 * hashCode compare all six fields, so snapshots with equal numbers, status and error are
 * interchangeable.
 */
package app.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.keys.VersionedKey;

public final class JobProgress {
    /**
     * Zero counts with SUCCESS status, so an empty job reads as already complete rather than
     * pending.
     */
    public final static JobProgress EMPTY = new JobProgress(0, 0, 0, 0, null, Status2.SUCCESS);

    private final int processedItems;
    private final int totalItems;
    private final long processedBytes;
    private final long totalBytes;

    @NonNull
    private final Status2 status;

    @Nullable
    private final Exception error;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public JobProgress(int processedItems, int totalItems, long processedBytes, long totalBytes, @Nullable Exception error,
                       @NonNull Status2 status) {
        this.processedItems = processedItems;
        this.totalItems = totalItems;
        this.processedBytes = processedBytes;
        this.totalBytes = totalBytes;
        this.status = status;
        this.error = error;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public static JobProgress toRunning(@NonNull VersionedKey key) {
        // Nothing processed yet; only the totals come from the key, e.g. count 5 and stamp 2048
        // give 0 of 5 items and 0 of 2048 bytes.
        return new JobProgress(0, key.getCount(), 0, key.getStamp(), null, Status2.RUNNING);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public static JobProgress toSuccess(@NonNull VersionedKey key) {
        // Processed equals total for both items and bytes, so any processed/total ratio comes out
        // as exactly 1.
        return new JobProgress(key.getCount(), key.getCount(), key.getStamp(), key.getStamp(),null, Status2.SUCCESS);
    }

    @NonNull
    public Status2 getStatus() {
        return status;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || JobProgress.class != o.getClass()) return false;

        final JobProgress that = (JobProgress) o;

        if (processedItems != that.processedItems) return false;
        if (totalItems != that.totalItems) return false;
        if (processedBytes != that.processedBytes) return false;
        if (totalBytes != that.totalBytes) return false;
        if (status != that.status) return false;
        // Null matches only null; Throwable keeps Object's identity equals, so two distinct
        // exception instances make the snapshots unequal.
        return error != null ? error.equals(that.error) : that.error == null;

    }

    public long getProcessedBytes() {
        return processedBytes;
    }

    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public int hashCode() {
        int result = processedItems;
        result = 31 * result + totalItems;
        // XOR folds the long's high 32 bits into the low ones before truncation, the same mixing
        // Long.hashCode uses.
        result = 31 * result + (int) (processedBytes ^ (processedBytes >>> 32));
        result = 31 * result + (int) (totalBytes ^ (totalBytes >>> 32));
        // Relies on status being non-null; a null status would throw NullPointerException here.
        result = 31 * result + status.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    public int getProcessedItems() {
        return processedItems;
    }

    @Nullable
    public Exception getError() {
        return error;
    }

    public enum Status2 {
        ERROR, RUNNING, SUCCESS
    }
}
