/*
 * Holds one of two shapes: an ID token alone, built by ofIdToken, or a pending credential plus
 * phone factors, built by ofCredentials, and hasIdToken tells them apart. Parceling writes all
 * three fields under ids 1 to 3, and MultiFactorSessionCreator reads them back through the public
 * constructor, which takes any combination without checks.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.Nullable;
import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.AuthResultData;
import auth.MultiFactorInfo;
import auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

@ParcelableSpec.CreatorSpec(
        creator = "DefaultMultiFactorSessionCreator")
public final class MultiFactorSession extends AuthResultData {

    public static final Parcelable.Creator<MultiFactorSession> CREATOR = new MultiFactorSessionCreator();

    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    @Nullable
    private String idToken;

    @ParcelableSpec.FieldSpec(getter = "getPendingCredential", id = 2)
    @Nullable
    private String pendingCredential;

    @ParcelableSpec.FieldSpec(getter = "getPhoneMultiFactorInfoList", id = 3)
    @Nullable
    private List<PhoneMultiFactorInfo> phoneInfos;

    /**
     * Used only by the factories; any field a factory doesn't set stays null.
     */
    private MultiFactorSession() {
    }

    public static MultiFactorSession ofIdToken(String idToken) {
        // Rejects a null or empty token before building.
        Preconditions.checkNotEmpty(idToken);
        MultiFactorSession multiFactorSession = new MultiFactorSession();
        multiFactorSession.idToken = idToken;
        return multiFactorSession;
    }

    public static MultiFactorSession ofCredentials(List<MultiFactorInfo> multiFactorInfos, String pendingCredential) {
        Preconditions.checkNotNull(multiFactorInfos);
        Preconditions.checkNotEmpty(pendingCredential);
        MultiFactorSession multiFactorSession = new MultiFactorSession();
        // Non-phone factors are dropped, so factors [phone, other, phone] give a two-entry list;
        // an input with no phone factors still gives an empty list, not null.
        multiFactorSession.phoneInfos = new ArrayList<>();
        for (MultiFactorInfo multiFactorInfo : multiFactorInfos) {
            if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
                multiFactorSession.phoneInfos.add((PhoneMultiFactorInfo) multiFactorInfo);
            }
        }
        multiFactorSession.pendingCredential = pendingCredential;
        return multiFactorSession;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.pendingCredential, false);
        // phoneInfos is null for token-only sessions and is written as it is.
        ParcelWriter.writeParcelableList(parcel, 3, this.phoneInfos, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @ParcelableSpec.Marker
    public MultiFactorSession(@ParcelableSpec.IdField(id = 1) String idToken,
                       @ParcelableSpec.IdField(id = 2) String pendingCredential,
                       @ParcelableSpec.IdField(id = 3) List<PhoneMultiFactorInfo> phoneInfos) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneInfos = phoneInfos;
    }

    @Nullable
    public final String getIdToken() {
        return this.idToken;
    }

    @Nullable
    public final String getPendingCredential() {
        return this.pendingCredential;
    }

    public final boolean hasIdToken() {
        // True for ofIdToken sessions and false for ofCredentials ones; a session built from a
        // parcel depends on whether field 1 was present.
        return this.idToken != null;
    }
}
