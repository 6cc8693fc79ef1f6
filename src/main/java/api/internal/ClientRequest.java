/*
 * Immutable record of an ApiCallBase token, an integer code and a GoogleApi instance, all set only
 * by the constructor.
 */
package api.internal;

import api2.GoogleApi;

public final class ClientRequest {

    public final ApiCallBase feature;
    public final int requestCode;
    public final GoogleApi<?> listener;


    public ClientRequest(final ApiCallBase featureToken, final int code,
        final GoogleApi<?> input) {
        feature = featureToken;
        requestCode = code;
        listener = input;
    }

}
