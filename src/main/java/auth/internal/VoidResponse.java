package auth.internal;

/** An answer that carries nothing the client needs. */
public final class VoidResponse implements ResponseParser<VoidResponse> {
    @Override
    public final VoidResponse parse(String response) {
        return this;
    }
}
