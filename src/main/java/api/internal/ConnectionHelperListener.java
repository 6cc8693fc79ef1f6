/*
 * Callback contract for a connection helper: onAuthResult gets an account accessor together with a
 * set of scopes, and onFailure gets the failing ConnectionResult.
 */
package api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ConnectionResult;
import app.common.AccountAccessor2;

@annotation.Annotated public interface ConnectionHelperListener {
    void onAuthResult(AccountAccessor2 accountAccessor, Set<Scope> scopes);
    void onFailure(ConnectionResult connectionResult);
}
