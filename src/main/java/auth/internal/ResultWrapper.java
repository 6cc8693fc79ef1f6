/*
 * Wraps an IdTokenCredential that describes an action code for callers reading it through
 * AuthConstants. getVersion turns the credential's request-type string into a type constant,
 * getLabel picks the email or the new email, and the credential is parceled as field 1.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.AuthConstants;
import auth.UserInfo;

/**
 * The answer to checking an action code: its operation, and the email (and former email) it
 * concerns.
 */
@ParcelableSpec.CreatorSpec(creator = "ResultWrapperCreator")
public final class ResultWrapper extends AbstractParcelable implements AuthConstants {
    public static final Parcelable.Creator<ResultWrapper> CREATOR = new ResultWrapperCreator();

    @ParcelableSpec.FieldSpec(getter = "getInfo", id = 1)
    private final IdTokenCredential info;

    @ParcelableSpec.Marker
    public ResultWrapper(@ParcelableSpec.IdField(id = 1) IdTokenCredential info) {
        this.info = info;
    }

    @Override
    public final int getVersion() {
        // The constant strings are the receivers of equals, so a null request type falls through
        // every branch. Like any unlisted type, it yields TYPE_TERTIARY; EMAIL_SIGNIN, for
        // example, yields TYPE_QUATERNARY.
        String type = info.getRequestType();
        if ("PASSWORD_RESET".equals(type)) {
            return AuthConstants.TYPE_NONE;
        } else if ("VERIFY_EMAIL".equals(type)) {
            return AuthConstants.TYPE_PRIMARY;
        } else if ("RECOVER_EMAIL".equals(type)) {
            return AuthConstants.TYPE_SECONDARY;
        } else if ("EMAIL_SIGNIN".equals(type)) {
            return AuthConstants.TYPE_QUATERNARY;
        } else if ("VERIFY_AND_CHANGE_EMAIL".equals(type)) {
            return AuthConstants.TYPE_QUINARY;
        }
        return AuthConstants.TYPE_TERTIARY;
    }

    @Nullable
    @Override
    public final UserInfo getUserInfo() {
        // Always null here; only the two email labels carry data.
        return null;
    }

    /** MODE_NONE gives the email, MODE_PRIMARY the former (or new) email. */
    @Nullable
    @Override
    public final String getLabel(int type) {
        if (type == AuthConstants.MODE_NONE) {
            return info.getEmail();
        }
        // Any mode other than MODE_NONE and MODE_PRIMARY gives null.
        return type == AuthConstants.MODE_PRIMARY ? info.getNewEmail() : null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Id 1 matches the FieldSpec and IdField annotations on the field and constructor.
        ParcelWriter.writeParcelable(parcel, 1, this.info, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
