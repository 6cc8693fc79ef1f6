/*
 * Base for calls whose subclass supplies execute against a client instance, with doExecute routing
 * every failure into the shared Callback. Unlike TaskResultCall, it reports a DeadObjectException
 * to the callback as a failure and then still rethrows it. Status failures are wrapped in a
 * StatusException. Runtime errors are set as they are, and onSuccess does nothing unless a
 * subclass overrides it.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api2.StatusException;
import tasks.Callback;

public abstract class TypedApiCall<T> extends ApiCallMethod {

    /**
     * Every failure path of doExecute ends here, so any result has to be set on it by subclass
     * code.
     */
    public final Callback<T> completionSource;


    public TypedApiCall(final int featureId,
        final Callback<T> input) {
        super(featureId);
        completionSource = input;
    }

    @Override
    public final void doExecute(final ApiManager.ApiInstance<?> apiKey)
        throws DeadObjectException {
        try {
            execute(apiKey);
        } catch (final DeadObjectException error) {
            // report the failure, then let the caller handle the dead connection
            onFailure(ApiCallBase.fromException(error));
            throw error;
        } catch (final RemoteException error) {
            onFailure(ApiCallBase.fromException(error));
        } catch (final RuntimeException error) {
            onError(error);
        }
    }

    @Override
    public void onFailure(@androidx.annotation.NonNull final Status error) {
        completionSource.setException(new StatusException(error));
    }

    @Override
    public void onError(@androidx.annotation.NonNull final RuntimeException error) {
        completionSource.setException(error);
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull final PendingResultRegistry registry, final boolean flag) {
    }

    /**
     * Only RemoteException may escape, and doExecute turns it into a Status failure.
     */
    public abstract void execute(final ApiManager.ApiInstance<?> client) throws RemoteException;

}
