package auth.internal;

/** AES-CTR parameters; the message is {@link RequestInfo}. */
public interface AesCtrParams {
    int getIvSize();

    static AesCtrParamsBuilder newBuilder() {
        return RequestInfo.getDefaultInstance().createBuilder();
    }
}
