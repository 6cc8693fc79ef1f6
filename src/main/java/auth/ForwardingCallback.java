/*
 * Wraps a caller's PhoneAuthCallbacks and forwards events to it. A sent code is not reported as
 * such: it is turned into a credential built from the verification id and the value held in the
 * auth instance's phone auth state. That credential is delivered as a completed verification.
 * Completion and failure events pass straight through, and auto-retrieval timeouts are dropped.
 */
package auth;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

import app.common.Preconditions;

public final class ForwardingCallback extends PhoneAuthProvider.PhoneAuthCallbacks {
  public final FirebaseAuth auth;

  public final PhoneAuthProvider.PhoneAuthCallbacks callbacks;

  public ForwardingCallback(FirebaseAuth auth, PhoneAuthProvider.PhoneAuthCallbacks callbacks) {
    this.auth = auth;
    this.callbacks =  callbacks;
  }

  @Override
  public final void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken forceResendingToken) {
    // The inner callbacks never receive onCodeSent. They get a finished credential instead, and
    // checkNotNull rejects an empty phone auth state before any credential is built.
    this.callbacks.onVerificationCompleted(
         PhoneAuthProvider.getCredential(
           verificationId,
              Preconditions.checkNotNull(
                 FirebaseAuth.getPhoneAuthState(this.auth).getValue())));
  }

  @Override
  public final void onVerificationCompleted(
    PhoneAuthCredential credential) {
 this.callbacks.onVerificationCompleted(credential);
  }

  @Override
  public final void onVerificationFailed(FirebaseException exception) {
    this.callbacks.onVerificationFailed(exception);
  }

  /**
   * The wrapped callbacks are not told about auto-retrieval timeouts.
   */
  @Override
  public final void onCodeAutoRetrievalTimeOut(String verificationId) {
  }
}
