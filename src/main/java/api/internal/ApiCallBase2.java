package api.internal;

import android.app.PendingIntent;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api2.Api;
import api2.GoogleApiClient;
import api2.Result;
import app.common.Preconditions;

/**
 * The API call of the legacy client: a pending result that runs against the client of its API.
 */
public final class ApiCallBase2 {
    private ApiCallBase2() {
    }

    /** Receives the outcome of a call. */
    public interface ResultHolder<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }

    /** Completes a call with a value. */
    public interface Completer<T> {
        void complete(T value);
    }

    /**
     * A call against the client of one API; its result comes through setResult or, on failure,
     * setFailedResult.
     */
    public abstract static class ApiCall<R extends Result, A extends Api.AnyClient>
            extends BasePendingResult<R> implements ResultHolder<R> {
        private final Api.ClientKey<A> clientKey;
        private final Api<?> api;

        @SuppressWarnings("unchecked")
        protected ApiCall(Api<?> api, GoogleApiClient client) {
            super(Preconditions.checkNotNullWithMessage(client, "GoogleApiClient must not be null"));
            this.api = Preconditions.checkNotNullWithMessage(api, "Api must not be null");
            this.clientKey = (Api.ClientKey<A>) api.getClientKey();
        }

        protected abstract void doExecute(A client) throws RemoteException;

        public final Api.ClientKey<A> getClientKey() {
            return clientKey;
        }

        public final Api<?> getApi() {
            return api;
        }

        /** Runs the call; a remote failure becomes a failed result, a dead binder is rethrown. */
        public final void run(A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                failWith(e);
                throw e;
            } catch (RemoteException e) {
                failWith(e);
            }
        }

        private void failWith(RemoteException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage(), (PendingIntent) null));
        }

        @Override
        public final void setFailedResult(Status status) {
            Preconditions.checkArgumentWithMessage(!status.isSuccess(), "Failed result must not be success");
            setResult(createFailedResult(status));
        }
    }
}
