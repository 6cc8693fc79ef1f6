/*
 * Rebuilds InitializationParams from a parcel. The object header gives the end position, and field
 * headers are read until that point. Each known id from 1 to 8 goes into a local, and unknown ids
 * are skipped. Fields missing from the parcel keep 0, false or null. ensureAtEnd checks the final
 * position before the constructor runs.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class MessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long firstLong = 0L;
        long secondLong = 0L;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String lastString = null;
        boolean flag = false;
        // Fields can arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 6:
                    thirdString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    continue;
                case 8:
                    lastString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from id order: the boolean from id 3 comes third, after both
        // longs.
        return new InitializationParams(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, lastString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; the array's elements start as null.
        return new InitializationParams[i];
    }
}
