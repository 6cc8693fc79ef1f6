/*
 * Holds one ID token for an account deletion and serializes it two ways. toJson gives an object
 * with the single key idToken. writeToParcel writes the token as field 1 inside a parcel object
 * header, which DeleteAccountRequestCreator reads back through CREATOR.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to delete an account: through the service it carries the cached token state, to the
 * identity server the ID token.
 */
@ParcelableSpec.CreatorSpec(creator = "DeleteAccountRequestCreator")
public final class DeleteAccountRequest extends AbstractParcelable implements JsonRequest {
    /**
     * Android finds this static field by name when it unparcels the class, so renaming or removing
     * it breaks reading.
     */
    public static final Parcelable.Creator<DeleteAccountRequest> CREATOR = new DeleteAccountRequestCreator();

    /**
     * Id 1 here must match the id used in writeToParcel and in DeleteAccountRequestCreator.
     */
    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    private final String idToken;

    @ParcelableSpec.Marker
    public DeleteAccountRequest(@ParcelableSpec.IdField(id = 1) String idToken) {
        this.idToken = idToken;
    }

    public final String getIdToken() {
        return idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null token leaves the key out, since JSONObject.put with a null value removes the
        // mapping.
        json.put("idToken", idToken);
        return json.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields sit between the begin and finish calls, and the position returned by begin
        // must be passed to finish.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
