/*
 * Runs one remote call against a client instance and routes the outcome into a Callback. doExecute
 * passes the client and callback to the RemoteCallMethod. A DeadObjectException goes back to the
 * caller untouched. Other RemoteExceptions become a Status, which the StatusConverter turns into
 * the exception set on the callback. RuntimeExceptions are set on the callback as they are.
 * Feature info and the isRegistered answer both come from the RemoteCallMethod.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.FeatureInfo;
import api2.Api;
import tasks.Callback;

public final class TaskResultCall<ResultT> extends ApiCallMethod {

    private final Callback<ResultT> completionSource;
    private final RemoteCallMethod<Api.AnyClient, ResultT> executor;
    private final StatusConverter exceptionMapper;


    public TaskResultCall(final int featureId,
        final RemoteCallMethod<Api.AnyClient, ResultT> remoteCall,
        final Callback<ResultT> completion,
        final StatusConverter onFailure) {
        super(featureId);
        completionSource = completion;
        executor = remoteCall;
        exceptionMapper = onFailure;
    }

    @Override
    public final void doExecute(final ApiManager.ApiInstance<?> apiKey)
        throws DeadObjectException {
        try {
            executor.doExecute(apiKey.getAnyClient(), completionSource);
        } catch (final DeadObjectException error) {
            // the caller handles the dead connection
            throw error;
        } catch (final RemoteException error) {
            onFailure(ApiCallBase.fromException(error));
        } catch (final RuntimeException error) {
            onError(error);
        }
    }

    @Override
    @androidx.annotation.Nullable
    public final FeatureInfo[] getFeatures(final ApiManager.ApiInstance<?> apiKey) {
        return executor.getFeatures();
    }

    @Override
    public final void onSuccess(@androidx.annotation.NonNull final PendingResultRegistry registry,
        final boolean cancellationToken) {
        // Passes the callback and flag to the registry so it can track the callback's completion.
        registry.trackListener(completionSource, cancellationToken);
    }

    @Override
    public final boolean isRegistered(final ApiManager.ApiInstance<?> apiKey) {
        // The answer comes from the remote call's isAutoResolve setting; the instance passed in is
        // ignored.
        return executor.isAutoResolve();
    }

    @Override
    public final void onFailure(@androidx.annotation.NonNull final Status error) {
        completionSource.setException(exceptionMapper.toException(error));
    }

    @Override
    public final void onError(@androidx.annotation.NonNull final RuntimeException error) {
        completionSource.setException(error);
    }

}
