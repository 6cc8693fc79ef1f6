/*
 * Carries a request to resolve an account: a version, the Account, a session id and an optional
 * sign-in account hint. writeToParcel stores them as safe-parcel fields 1 to 4. CREATOR reads the
 * same ids back into the four-argument constructor, so the ids here and in the creator must stay
 * in step.
 */
package app.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.nullness.CanBeNull;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

@ParcelableSpec.CreatorSpec(creator = "ResolveAccountRequestCreator")
public class ResolveAccountRequest
        extends AbstractParcelable {
    
    @ParcelableSpec.FieldInfo(id = 1)
    private final int version;
    
    @ParcelableSpec.FieldSpec(getter = "getAccount", id = 2)
    private final Account account;
    
    @ParcelableSpec.FieldSpec(getter = "getSessionId", id = 3)
    private final int sessionId;
    
    @ParcelableSpec.FieldSpec(getter = "getSignInAccountHint", id = 4)
    private final GoogleSignInAccount signInAccountHint;
    
    /**
     * Takes every field, including the version, so values read from a parcel are kept as they were
     * sent.
     */
    @ParcelableSpec.Marker
    public ResolveAccountRequest(@ParcelableSpec.IdField(id = 1) int version,
            @ParcelableSpec.IdField(id = 2) Account account,
            @ParcelableSpec.IdField(id = 3) int sessionId,
            @ParcelableSpec.IdField(id = 4) GoogleSignInAccount signInAccountHint) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    public Account getAccount() {
        return this.account;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    /**
     * Can be null, and callers must allow for that.
     */
    @CanBeNull
    public GoogleSignInAccount getSignInAccountHint() {
        return signInAccountHint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader dispatches on field id, so field order inside the header does not matter to
        // it, but every field must sit between the begin and finish calls.
        int headerLength = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeParcelable(dest, 2, this.getAccount(), flags, false);
        ParcelWriter.writeInt(dest, 3, this.getSessionId());
        ParcelWriter.writeParcelable(dest, 4, this.getSignInAccountHint(), flags, false);
        ParcelWriter.finishObjectHeader(dest, headerLength);
    }
    
    /**
     * Fixes the version at 2 for requests built in this process.
     */
    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this(2, account, sessionId, signInAccountHint);
    }
    
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR =
            new ResolveAccountRequestCreator();
}
