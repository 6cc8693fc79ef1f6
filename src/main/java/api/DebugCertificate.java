package api;

/**
 * The known debug certificate, accepted only where test keys are allowed.
 */
public final class DebugCertificate extends ReleaseCertificate {
    public DebugCertificate(byte[] bytes) {
        super(bytes);
    }
}
