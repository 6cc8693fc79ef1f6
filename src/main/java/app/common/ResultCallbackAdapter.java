/*
 * Completes a pending result holder: convert stores the delivered result in the holder and returns
 * that same holder as the converted value.
 */
package app.common;

import api2.Result;
import api2.ResultHolder2;

public final class ResultCallbackAdapter implements ApiCallHelper.ResultConverter {
    private final ResultHolder2 pendingResult;

    public ResultCallbackAdapter(ResultHolder2 pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object convert(Result result) {
        this.pendingResult.setResult(result);
        return this.pendingResult;
    }
}
