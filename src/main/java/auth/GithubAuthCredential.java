/*
 * Holds one non-empty GitHub token and turns it into a VerifyAssertionRequest for sign-in, with
 * the provider id "github.com" supplied by getProviderId. The token is the only field written to
 * the parcel, under id 1 to match the constructor parameter, and copy() rebuilds through the same
 * constructor so its empty-token check runs again.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import annotation.Nullable;
import app.common.Preconditions;
import auth.internal.VerifyAssertionRequest;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import app.parcel.ParcelableSpec.Param;
import app.parcel.ParcelableSpec.PopulateMethod;

/**
 * GitHub specific implementation of {@link AuthCredential}.
 */
@ParcelableSpec.CreatorSpec(creator = "GithubAuthCredentialCreator")
public class GithubAuthCredential extends AuthCredential {

  @NonNull
  public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubAuthCredentialCreator();

  @Field(getter = "getToken", id = 1)
  private String token;

  @PopulateMethod
  public GithubAuthCredential(
      @Param(id = 1) String token) {
    this.token = Preconditions.checkNotEmpty(token);
  }

  public static VerifyAssertionRequest buildVerifyRequest(
      @NonNull GithubAuthCredential credential, @Nullable String idToken) {
    // Checks the credential first so a null argument fails here rather than at the token read.
    Preconditions.checkNotNull(credential);
    // The token goes in the second argument and the provider id in the third; idToken is passed
    // through, possibly null, and the other six arguments are null.
    return new VerifyAssertionRequest(null, credential.token, credential.getProviderId(), null,
        null, null, idToken, null, null);
  }

  @NonNull
  @Override
  public final AuthCredential copy() {
    return new GithubAuthCredential(token);
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 1, token, false);
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getProviderId() {
    return "github.com";
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getSignInMethod() {
    return "github.com";
  }
}
