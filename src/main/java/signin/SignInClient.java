package signin;

import api2.Api;
import app.common.AccountAccessor2;

/**
 * Client of the sign-in service that resolves the account a connection runs under.
 */
public interface SignInClient extends Api.ClientConnection {
    /** Connects with the client's own callbacks. */
    void connect();

    /** Resolves the account; the answer arrives through the callbacks' onSignInResponse. */
    void signIn(SignInCallbacks callbacks);

    /** Records the resolved account as the default one, if asked to save it. */
    void signIn(AccountAccessor2 accountAccessor, boolean saveDefaultAccount);

    /** Forgets the account of this session. */
    void signOut();
}
