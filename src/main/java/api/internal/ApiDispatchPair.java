/*
 * Holds one ListenerMethod and one RegisterMethod for any client type, both fixed at construction
 * and exposed as public final fields.
 */
package api.internal;

import api2.Api;

public final class ApiDispatchPair {

    public final ListenerMethod<Api.AnyClient, ?> unaryCall;
    public final RegisterMethod<Api.AnyClient, ?> streamCall;

    public ApiDispatchPair(@androidx.annotation.NonNull final ListenerMethod<Api.AnyClient, ?> api,
        @androidx.annotation.NonNull final RegisterMethod<Api.AnyClient, ?> stream) {
        unaryCall = api;
        streamCall = stream;
    }

}
