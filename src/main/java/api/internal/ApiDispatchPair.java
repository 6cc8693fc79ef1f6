package api.internal;

import api2.Api;

/**
 * Pairs a listener method with a register method, both typed for any client.
 */
public final class ApiDispatchPair {

    public final ListenerMethod<Api.AnyClient, ?> unaryCall;
    public final RegisterMethod<Api.AnyClient, ?> streamCall;

    public ApiDispatchPair(@this_.transient__2 final ListenerMethod<Api.AnyClient, ?> api,
        @this_.transient__2 final RegisterMethod<Api.AnyClient, ?> stream) {
        unaryCall = api;
        streamCall = stream;
    }

}
