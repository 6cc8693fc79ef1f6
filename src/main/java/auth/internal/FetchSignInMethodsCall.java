/*
 * Operation that asks the auth service for the sign-in providers registered for an email. The
 * constructor checks the email and stores a GetProvidersForEmailRequest. buildRemoteCall wraps a
 * lambda that installs a ResultListener tied to the completion source, then sends the request with
 * this operation's callbacks. execute wraps the providers held in the providers field into a
 * ProviderIds result.
 */
package auth.internal;

import annotation.Nullable;
import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ProviderIds;
import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import auth.ProviderIdsSupplier;

@KeepMarker
public final class FetchSignInMethodsCall extends OperationBase<ProviderIdsSupplier, ResultCallback> {
    private final GetProvidersForEmailRequest request;

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "fetchSignInMethodsForEmail";
    }

    @Override // auth.internal.OperationBase
    public final void execute() {
        setResult(new ProviderIds(this.providers.getProviders()));
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthService, ProviderIdsSupplier> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, ProviderIdsSupplier>newBuilder().setRemoteCall((authService, completionSource) -> {
            this.listener = new ResultListener<>(this, completionSource);
            authService.getService().fetchSignInMethods(this.request, this.callbacks);
        }).build();
    }

    public FetchSignInMethodsCall(String str, @Nullable String str2) {
        super(3);
        // Throws before any request is built if the email is null or empty; the second argument
        // may be null.
        Preconditions.checkNotEmptyWithMessage(str, "email cannot be null or empty");
        this.request = new GetProvidersForEmailRequest(str, str2);
    }
}
