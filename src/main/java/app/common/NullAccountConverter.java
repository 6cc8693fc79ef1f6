/*
 * Converts any result to null, so callers receive no value.
 */
package app.common;

import api2.Result;

public final class NullAccountConverter
        implements ApiCallHelper.ResultConverter {
    
    @Override
    public final Object convert(Result result) {
        return null;
    }
}
