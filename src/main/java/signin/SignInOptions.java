package signin;

import api2.Api;

/**
 * Options of the sign-in API; DEFAULT requests no server access.
 */
public final class SignInOptions implements Api.ApiOptions.ApiOptionsBase {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
