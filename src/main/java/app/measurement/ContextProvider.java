/*
 * Abstract source of a Context and of a supplier of asynchronous Payload results; getAsyncSource
 * carries KeepAnnotation.
 */
package app.measurement;

import android.content.Context;
import app.annotation.KeepAnnotation;

public abstract class ContextProvider {
    public abstract Context getContext();

    @KeepAnnotation
    public abstract Supplier<Result<Payload>> getAsyncSource();
}
