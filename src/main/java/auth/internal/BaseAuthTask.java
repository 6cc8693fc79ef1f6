package auth.internal;

import android.os.RemoteException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import api.internal.RemoteCallMethod;
import api2.Api;
import tasks.Callback;
import tasks.Task;
import tasks.Tasks;

/**
 * Runs operations where getTokenFuture says: through Play services, or against the in-process
 * service, with the same remote call either way.
 */
public abstract class BaseAuthTask<O extends Api.ApiOptions> {
    public abstract Future<ApiResult<O>> getTokenFuture();

    /** Runs an operation that writes (signs in, changes the account). */
    protected final <ResultT> Task<ResultT> runOperation(OperationBase<ResultT, ?> operation) {
        return run(operation, true);
    }

    /** Runs an operation that only reads. */
    protected final <ResultT> Task<ResultT> runOperationWithResult(OperationBase<ResultT, ?> operation) {
        return run(operation, false);
    }

    @SuppressWarnings("unchecked")
    private <ResultT> Task<ResultT> run(OperationBase<ResultT, ?> operation, boolean write) {
        ApiResult<O> api;
        try {
            api = getTokenFuture().get();
        } catch (ExecutionException | InterruptedException e) {
            return Tasks.forException(new RuntimeException("Auth client could not be set up.", e));
        }
        RemoteCallMethod<AuthService, ResultT> call = (RemoteCallMethod<AuthService, ResultT>) operation.buildRemoteCall();
        if (api.googleApi != null) {
            return write ? api.googleApi.doWrite(call) : api.googleApi.toTask(call);
        }
        Callback<ResultT> source = new Callback<>();
        IFirebaseAuthService service = api.fallback;
        try {
            call.doExecute(() -> service, source);
        } catch (RemoteException | RuntimeException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
