/*
 * Carries a status code and a metadata bundle across a parcel in the tagged-field format of
 * ParcelWriter and SafeParcelReader. A closed flag is set by close and read by isClosed under the
 * instance's lock. Reading walks fields by id up to the object's end offset, so field order does
 * not matter and unknown ids are skipped.
 */
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

/**
 * The status code and metadata of a data set handed over by the service; close frees it.
 * Parcelled as field 3 status code, 4 metadata, 1000 version.
 */
public final class DataHolder extends AbstractParcelable implements Closeable {
    private final int versionCode;
    private final int statusCode;
    private final Bundle metadata;
    /**
     * Set by close and never cleared.
     */
    private boolean closed;

    public DataHolder(int statusCode, Bundle metadata) {
        // Instances built through this public constructor always carry version code 1.
        this(1, statusCode, metadata);
    }

    private DataHolder(int versionCode, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start is what finishObjectHeader needs to fill in the object's length.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 3, statusCode);
        ParcelWriter.writeBundle(out, 4, metadata, false);
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields absent from the parcel keep these defaults: zero codes and null metadata.
            int versionCode = 0;
            int statusCode = 0;
            Bundle metadata = null;
            // end comes from validateObjectHeader and bounds this object's fields.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 3:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        metadata = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 1000:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so a parcel with extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Runs after the loop to check that reading stopped exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataHolder(versionCode, statusCode, metadata);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
