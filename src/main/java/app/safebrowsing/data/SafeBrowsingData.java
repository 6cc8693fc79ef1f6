/*
 * Parcelable for safe browsing data: metadata (id 2), a DataHolder (id 3), a file descriptor (id
 * 4), a last update time (id 5) and state bytes (id 6). A byte payload can travel as a file
 * instead of inline. On the sending side, setDirectory and setData let writeToParcel store the
 * bytes in a temporary file and parcel its descriptor; on the receiving side, readState reads them
 * back from that descriptor. directory and data are never parceled themselves.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelableSpec;

@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "SafeBrowsingDataCreator")
public class SafeBrowsingData extends AbstractParcelable {
    public static final Parcelable.Creator<SafeBrowsingData> CREATOR = new SafeBrowsingDataCreator();
    private static final String TAG = SafeBrowsingData.class.getSimpleName();
    @ParcelableSpec.FieldSpec(getter = "getBlacklistsDataHolder", id = 3)
    private DataHolder blacklistsDataHolder;
    @ParcelableSpec.FieldSpec(getter = "getMetadata", id = 2)
    private String metadata;
    /**
     * Used only on the writing side to place the temporary file; setDirectory ignores null, so
     * once set it stays set.
     */
    private File directory;
    /**
     * Payload for the temporary file. It stays set after writing, so each later writeToParcel
     * without a descriptor writes a new file.
     */
    private byte[] data;
    @ParcelableSpec.FieldSpec(getter = "getFileDescriptor", id = 4)
    private ParcelFileDescriptor fileDescriptor;
    @ParcelableSpec.FieldSpec(getter = "getLastUpdateTimeMs", id = 5)
    private long lastUpdateTimeMs;
    @ParcelableSpec.FieldSpec(getter = "getState", id = 6)
    private byte[] state;

    public SafeBrowsingData() {
        this(null, null, null, 0L, null);
    }

    public SafeBrowsingData(long j, byte[] bArr) {
        this(null, null, null, j, bArr);
    }

    public SafeBrowsingData(String str) {
        this(str, null, null, 0L, null);
    }

    public SafeBrowsingData(String str, DataHolder dataHolder) {
        this(str, dataHolder, null, 0L, null);
    }

    @ParcelableSpec.Marker
    public SafeBrowsingData(@ParcelableSpec.IdField(id = 2) String str, @ParcelableSpec.IdField(id = 3) DataHolder dataHolder, @ParcelableSpec.IdField(id = 4) ParcelFileDescriptor parcelFileDescriptor, @ParcelableSpec.IdField(id = 5) long j, @ParcelableSpec.IdField(id = 6) byte[] bArr) {
        this.metadata = str;
        this.blacklistsDataHolder = dataHolder;
        this.fileDescriptor = parcelFileDescriptor;
        this.lastUpdateTimeMs = j;
        this.state = bArr;
    }

    /**
     * Returns a stream to a new temp file in directory and sets fileDescriptor to a handle on that
     * file. It returns null when no directory is set or when creating or opening fails. Writes
     * through the stream still reach the file after its name is removed, because both handles stay
     * open.
     */
    private final FileOutputStream openTempFile() {
        File file = this.directory;
        if (file == null) {
            return null;
        }
        File file2 = null;
        try {
            file2 = File.createTempFile("xlb", ".tmp", file);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // read-only descriptor; the file itself is deleted once it is open
            this.fileDescriptor = ParcelFileDescriptor.open(file2, 268435456);
            return fileOutputStream;
        } catch (IOException unused) {
            return null;
        } finally {
            if (file2 != null) {
                file2.delete();
            }
        }
    }

    /**
     * Close errors are dropped. For the output stream, close also flushes the buffer, so a flush
     * failure is dropped as well.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException unused) {
        }
    }

    public long getLastUpdateTimeMs() {
        return this.lastUpdateTimeMs;
    }

    public String getMetadata() {
        return this.metadata;
    }

    /**
     * Reads a payload written by writeToParcel: a four-byte big-endian length followed by that
     * many bytes, so {1,2,3} arrives as the 7 bytes 0,0,0,3,1,2,3. The descriptor is consumed:
     * closing the stream closes it and the field is cleared, so a second call returns null. A
     * missing descriptor or an IOException also gives null.
     */
    public byte[] readState() {
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        if (parcelFileDescriptor == null) {
            return null;
        }
        DataInputStream dataInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
        byte[] bArr;
        try {
            bArr = new byte[dataInputStream.readInt()];
            dataInputStream.read(bArr);
        } catch (IOException unused) {
            return null;
        } finally {
            closeQuietly(dataInputStream);
            this.fileDescriptor = null;
        }
        return bArr;
    }

    public byte[] getState() {
        return this.state;
    }

    public DataHolder getBlacklistsDataHolder() {
        return this.blacklistsDataHolder;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return this.fileDescriptor;
    }

    public void setData(byte[] bArr) {
        this.data = bArr;
    }

    public void setDirectory(File file) {
        if (file != null) {
            this.directory = file;
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        byte[] bArr;
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        // There are three cases. A descriptor that is already set, such as one received in a
        // parcel, is written as is; no data means no file; otherwise the data goes to a new temp
        // file. In the first two cases no flag is added.
        if (parcelFileDescriptor != null || (bArr = this.data) == null) {
            i2 = 0;
        } else {
            FileOutputStream openTempFile = openTempFile();
            // When no directory was set, openTempFile returns null and field 4 is written as null.
            i2 = openTempFile != null ? 1 : 0;
            if (i2 != 0) {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(openTempFile);
                DataOutputStream dataOutputStream = new DataOutputStream(bufferedOutputStream);
                try {
                    try {
                        // The length goes first so that readState can size its buffer. If the
                        // write fails, only the flag is dropped; the descriptor opened by
                        // openTempFile is still written.
                        dataOutputStream.writeInt(bArr.length);
                        dataOutputStream.write(bArr);
                    } catch (IOException unused) {
                        i2 = 0;
                    }
                } finally {
                    // Closing here flushes the buffered bytes into the file before the descriptor
                    // is parceled.
                    closeQuietly(dataOutputStream);
                }
            }
        }
        // flag 1 lets the written descriptor be closed once it has been parceled
        SafeBrowsingDataCreator.writeData(this, parcel, i2 != 0 ? i | 1 : i);
        // Clearing the field after the write means this object parcels a given descriptor at most
        // once; a later call goes through the same three cases again.
        this.fileDescriptor = null;
    }
}
