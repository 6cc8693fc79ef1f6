package api.internal;

import api2.ListenerHolder;

/**
 * Bundles a call, its request code and a listener; all fields are final.
 */
public final class ClientRequest {

    public final ApiCallBase feature;
    public final int requestCode;
    public final ListenerHolder<?> listener;


    public ClientRequest(final ApiCallBase featureToken, final int code,
        final ListenerHolder<?> input) {
        feature = featureToken;
        requestCode = code;
        listener = input;
    }

}
