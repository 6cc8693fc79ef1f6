/*
 * A parcelable list of user account records, written as field 2 and read back by
 * ListParcelCreator.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The identity server's answer to looking up an account: the accounts (one) the ID token belongs
 * to.
 */
@ParcelableSpec.CreatorSpec(creator = "ListParcelCreator")
public final class ListParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ListParcel> CREATOR = new ListParcelCreator();

    /**
     * The only field has id 2; no field uses id 1.
     */
    @ParcelableSpec.FieldSpec(getter = "getUsers", id = 2)
    private final List<UserAccountRecord> users;

    @ParcelableSpec.Marker
    public ListParcel(@ParcelableSpec.IdField(id = 2) List<UserAccountRecord> users) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getUsers.
        this.users = users;
    }

    public final List<UserAccountRecord> getUsers() {
        return users;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The list is written as one field, with id 2 matching the annotation.
        ParcelWriter.writeParcelableList(parcel, 2, this.users, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
