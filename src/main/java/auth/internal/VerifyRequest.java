package auth.internal;

/** Tag type of the entry set constructor. */
public final class VerifyRequest {
    private VerifyRequest() {
    }
}
