package api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import api2.Api;
import api2.Result;

/**
 * Runs a legacy API call for a GoogleApi: the call's result is tracked in the instance's pending
 * results, and failures become its failed result.
 */
public final class RemoteTask<A extends ApiCallBase2.ApiCall<? extends Result, Api.AnyClient>> extends ApiCallBase {
    private final A apiCall;

    public RemoteTask(int methodId, A apiCall) {
        super(methodId);
        this.apiCall = apiCall;
    }

    @Override
    public void doExecute(ApiManager.ApiInstance<?> instance) throws DeadObjectException {
        try {
            apiCall.run(instance.getAnyClient());
        } catch (RuntimeException e) {
            onError(e);
        }
    }

    @Override
    public void onSuccess(PendingResultRegistry results, boolean alwaysCancel) {
        results.trackResult(apiCall, alwaysCancel);
    }

    @Override
    public void onFailure(Status status) {
        apiCall.setFailedResult(status);
    }

    @Override
    public void onError(RuntimeException exception) {
        apiCall.setFailedResult(new Status(10, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage()));
    }
}
