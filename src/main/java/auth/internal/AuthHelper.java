package auth.internal;

/** Token that lets AuthUtils be made. */
public final class AuthHelper {
    private AuthHelper() {
    }
}
