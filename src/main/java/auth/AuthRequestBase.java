/*
 * Abstract parcelable request that exposes its auth result, a FirebaseAuth instance and a list of
 * MultiFactorInfo entries. It can also sign a given user in asynchronously.
 */
package auth;

import androidx.annotation.NonNull;

import app.parcel.AbstractParcelable;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import tasks.Task;

public abstract class AuthRequestBase extends AbstractParcelable {

  @NonNull
  public abstract Task<AuthSessionProvider> signInWithCredential(@NonNull UserInfoBase user);

  @NonNull
  public abstract AuthResultData getAuthResult();

  @NonNull
  public abstract FirebaseAuth getFirebaseAuth();

  @NonNull
  public abstract List<MultiFactorInfo> getListeners();
}
