/*
 * Bridges a status callback to a Callback completion. A successful status fetches the pending
 * result and hands the converted value to setResult. A failed status is mapped by the status
 * mapper to a value for setException. Each onResult call reaches exactly one of the two.
 */
package app.common;

import api2.PendingResult;
import api2.Result;
import com.google.android.gms.common.api.Status;
import java.util.concurrent.TimeUnit;
import tasks.Callback;

public final class StatusResultCallback
        implements PendingResult.ResultCallback {
    
    private final PendingResult client;
    
    private final Callback completionSource;
    
    private final ApiCallHelper.ResultConverter converter;
    
    private final ApiCallHelper.StatusMapper errorConverter;
    
    public StatusResultCallback(PendingResult pendingResult,
            Callback completionSource, 
            ApiCallHelper.ResultConverter resultConverter, 
            ApiCallHelper.StatusMapper errorConverter) {
        client = pendingResult;
        this.completionSource = completionSource;
        converter = resultConverter;
        this.errorConverter = errorConverter;
    }
    
    @Override
    public final void onResult(Status status) {
        if (status.isSuccess()) {
            // Passes a zero-millisecond timeout rather than waiting without a limit.
            Result result = client.awaitTimed(0L, TimeUnit.MILLISECONDS);
            completionSource.setResult(converter.convert(result));
        } else {
            completionSource.setException(errorConverter.toResult(status));
        }
    }
}
