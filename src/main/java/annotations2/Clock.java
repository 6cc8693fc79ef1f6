/*
 * Declares an interface that returns four time readings as longs; SystemClockSource implements it.
 */
package annotations2;

import annotation.Keep;
import app.common.Experimental;

@Keep
@Experimental
public interface Clock {
    @Keep
    long currentTimeMillis();

    @Keep
    long currentThreadTimeMillis();

    @Keep
    long nanoTime();

    @Keep
    long elapsedRealtime();
}
