/*
 * Models an email credential that carries an address plus a password, a sign-in link, or both,
 * along with optional cached state and a linking flag. The constructor is the single validation
 * point: copy() reuses it, and the ids on its parameters match the field ids written by
 * writeToParcel, so a parceled instance can be rebuilt through it. withLinkState changes the
 * instance in place rather than returning a copy.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import annotation.NonNull;
import annotation.Nullable;
import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import app.parcel.ParcelableSpec.Param;
import app.parcel.ParcelableSpec.PopulateMethod;

/**
 * Email auth provider implementation for {@link AuthCredential}.
 *
 * <p>Identifies an email together with a password or a sign-in link.
 *
 */
@ParcelableSpec.CreatorSpec(creator = "EmailAuthCredentialCreator")
public class EmailAuthCredential extends AuthCredential {

  @NonNull
  public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCredentialCreator();

  @Field(getter = "getEmail", id = 1)
  private String email;

  @Field(getter = "getPassword", id = 2)
  @Nullable
  private String password;

  @Field(getter = "getSignInLink", id = 3)
  @Nullable
  private final String signInLink;

  @Field(getter = "getCachedState", id = 4)
  @Nullable
  private String cachedState;

  @Field(getter = "isForLinking", id = 5)
  private boolean forLinking;

  @PopulateMethod
  public EmailAuthCredential(@Param(id = 1) String email,
      @Param(id = 2) @Nullable String password,
      @Param(id = 3) @Nullable String signInLink,
      @Param(id = 4) @Nullable String cachedState,
      @Param(id = 5) boolean forLinking) {
    this.email = Preconditions.checkNotEmpty(email);
    // Both values count as missing when null or "", so password "" with signInLink null throws,
    // while password null with signInLink "x" passes.
    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(signInLink)) {
      throw new IllegalArgumentException(
          "Cannot create an EmailAuthCredential without a password or emailLink.");
    }
    this.password = password;
    this.signInLink = signInLink;
    this.cachedState = cachedState;
    this.forLinking = forLinking;
  }

  /**
   * Checks if the given action code URL is in fact the email link for email sign in.
   */
  public static boolean isSignInLink(@NonNull String link) {
    if (TextUtils.isEmpty(link)) {
      return false;
    }
    ActionCodeUrl actionCodeUrl = ActionCodeUrl.parse(link);
    // A link that parse cannot read yields null and so false; only an operation code equal to 4
    // returns true.
    return actionCodeUrl != null && actionCodeUrl.getOperation() == 4;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getProviderId() {
    return "password";
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getSignInMethod() {
    // When both a password and a link are set the password wins, so the method is "password".
    if (!TextUtils.isEmpty(password)) {
      return "password";
    } else {
      return "emailLink";
    }
  }

  @NonNull
  @Override
  public final AuthCredential copy() {
    // Going through the constructor re-runs its checks and carries over cachedState and forLinking
    // as they stand.
    return new EmailAuthCredential(email, password, signInLink, cachedState,
        forLinking);
  }

  @Nullable
  public final String getCachedState() {
    return cachedState;
  }

  @NonNull
  public final EmailAuthCredential withLinkState(@NonNull ProviderUserBase user) {
    // Mutates this object and returns it, so any other holder of the same reference sees the new
    // state, and forLinking stays true for later writeToParcel calls.
    cachedState = user.getUserMetadata().toJson();
    this.forLinking = true;
    return this;
  }

  @NonNull
  public final String getEmail() {
    return email;
  }

  @Nullable
  public final String getPassword() {
    return password;
  }

  @Nullable
  public final String getSignInLink() {
    return signInLink;
  }

  public final boolean isForLinking() {
    return forLinking;
  }

  public final boolean hasSignInLink() {
    return !TextUtils.isEmpty(signInLink);
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(dest);
    // Field ids 1 to 5 here must stay equal to the constructor's @Param ids, or rebuilt
    // credentials get values in the wrong slots.
    ParcelWriter.writeString(dest, 1, email, false);
    ParcelWriter.writeString(dest, 2, password, false);
    ParcelWriter.writeString(dest, 3, signInLink, false);
    ParcelWriter.writeString(dest, 4, cachedState, false);
    ParcelWriter.writeBoolean(dest, 5, forLinking);
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
