/*
 * Reports the calling thread's running time in milliseconds, read directly from SystemClock.
 */
package annotations2;

import android.os.SystemClock;

import annotation.Keep;

public class ThreadClock {
    @Keep
    public static long currentThreadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
