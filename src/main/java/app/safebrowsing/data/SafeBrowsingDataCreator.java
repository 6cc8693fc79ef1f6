/*
 * Writes and reads the parcel layout of SafeBrowsingData. writeData is called by
 * SafeBrowsingData.writeToParcel after it has settled the descriptor, and it reads every field
 * through the getters. createFromParcel walks field headers up to the object's end and passes what
 * it found to the five-argument constructor.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

public final class SafeBrowsingDataCreator implements Parcelable.Creator {
    public static void writeData(SafeBrowsingData safeBrowsingData, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, safeBrowsingData.getMetadata(), false);
        // The flags i, which may carry bit 1 added by writeToParcel, go to both parcelable fields.
        ParcelWriter.writeParcelable(parcel, 3, safeBrowsingData.getBlacklistsDataHolder(), i, false);
        ParcelWriter.writeParcelable(parcel, 4, safeBrowsingData.getFileDescriptor(), i, false);
        ParcelWriter.writeLong(parcel, 5, safeBrowsingData.getLastUpdateTimeMs());
        ParcelWriter.writeByteArray(parcel, 6, safeBrowsingData.getState(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        String str = null;
        DataHolder dataHolder = null;
        byte[] bArr = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        long j = 0;
        // Missing fields stay null, or 0 for the time. Unknown ids are skipped and a repeated id
        // keeps its last value. directory and data are not part of the layout, so they are unset
        // on the reading side.
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                str = SafeParcelReader.readString(parcel, readHeader);
            } else if (fieldId == 3) {
                dataHolder = SafeParcelReader.createParcelable(parcel, readHeader, DataHolder.CREATOR);
            } else if (fieldId == 4) {
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 5) {
                j = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bArr = SafeParcelReader.createByteArray(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, readObjectEnd);
        return new SafeBrowsingData(str, dataHolder, parcelFileDescriptor, j, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SafeBrowsingData[i];
    }
}
