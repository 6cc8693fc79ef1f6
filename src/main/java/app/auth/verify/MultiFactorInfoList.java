/*
 * Wraps a list of PhoneMultiFactorInfo entries so it can be parceled under field id 1 as a typed
 * list. Reading back uses ListCredentialCreator. getMultiFactorInfo exposes the entries as the
 * wider MultiFactorInfo type.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import auth.MultiFactorInfo;
import auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "MultiFactorInfoListCreator")
public final class MultiFactorInfoList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR = new ListCredentialCreator();

    @SafeParcelable.Field(id = 1, getter = "getPhoneMultiFactorInfoList")
    private final List<PhoneMultiFactorInfo> phoneMultiFactorInfoList;

    @SafeParcelable.Constructor
    public MultiFactorInfoList(@SafeParcelable.Param(id = 1) List<PhoneMultiFactorInfo> list) {
        // A null list is replaced with an empty one, so getMultiFactorInfo and writeToParcel never
        // iterate null. A non-null list is stored as the caller's own instance.
        phoneMultiFactorInfoList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Copies into a new list on each call, because a List<PhoneMultiFactorInfo> cannot be returned
     * as a List<MultiFactorInfo>. Changing the returned list leaves the stored one unchanged.
     */
    public final List<MultiFactorInfo> getMultiFactorInfo() {
        List<MultiFactorInfo> info = new ArrayList<>();
        for (PhoneMultiFactorInfo phoneMultiFactorInfo : phoneMultiFactorInfoList) {
            info.add(phoneMultiFactorInfo);
        }
        return info;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, phoneMultiFactorInfoList, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
