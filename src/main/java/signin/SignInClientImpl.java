/*
 * Binds to the sign-in service and sends it requests under the session id that the client settings
 * held at construction. signIn with callbacks resolves the settings' account and sends the answer
 * to those callbacks, falling back to a failure response when the call cannot be made. The other
 * signIn and signOut do not report back, and they drop remote errors.
 */
package signin;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import api2.GoogleApiClient;
import app.common.AccountAccessor2;
import app.common.ClientSettings;
import app.common.ResolveAccountRequest;
import app.common.ServiceClientBase;

/**
 * The sign-in service client: resolves the account of its session through ISignInService.
 */
public final class SignInClientImpl extends ServiceClientBase<SignInService> implements SignInClient {
    private final ClientSettings settings;
    /**
     * Read once from the settings; null means there is no session, and session() sends it as 0.
     */
    private final Integer sessionId;

    public SignInClientImpl(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener) {
        super(context, looper, 44, settings, callbacks, failedListener);
        this.settings = settings;
        this.sessionId = settings.getSessionId();
    }

    private int session() {
        return sessionId != null ? sessionId : 0;
    }

    @Override
    public void connect() {
        connectToService();
    }

    @Override
    public void signIn(SignInCallbacks callbacks) {
        try {
            Account account = settings.getAccountOrDefault();
            getService().resolveAccount(new SignInRequest(new ResolveAccountRequest(account, session(), null)), callbacks);
        } catch (RemoteException | RuntimeException e) {
            try {
                // Any remote or runtime failure, including one raised while getting the account or
                // the service, is reported to the same callbacks as a response with code 8, so the
                // caller still hears back.
                callbacks.onSignInResponse(new SignInResponse(8));
            } catch (RemoteException ignored) {
                // The callbacks are local, so this does not happen.
            }
        }
    }

    @Override
    public void signIn(AccountAccessor2 accountAccessor, boolean saveDefaultAccount) {
        try {
            // Remote errors are dropped, so the caller never learns whether the default account
            // was saved; runtime exceptions still reach it.
            getService().signIn(accountAccessor, session(), saveDefaultAccount);
        } catch (RemoteException ignored) {
            // Saving the default account is best effort.
        }
    }

    @Override
    public void signOut() {
        try {
            // As with saving, a remote failure here is dropped without any report.
            getService().requestAccountState(session());
        } catch (RemoteException ignored) {
            // Forgetting the account is best effort.
        }
    }

    @Override
    public boolean requiresAccount() {
        return true;
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public SignInService createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        // A binder from this same process is used directly; a remote one is wrapped in
        // SignInServiceProxy.
        return local instanceof SignInService ? (SignInService) local : new SignInServiceProxy(binder);
    }
}
