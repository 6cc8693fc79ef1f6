package auth.internal;

import android.os.Handler;

/**
 * Marks a phone request whose code Play services may read from the SMS itself; the handler is the
 * one the request cache times such verifications out on.
 */
public final class HandlerInterceptor {
    private final Handler handler;

    public HandlerInterceptor(Handler handler) {
        this.handler = handler;
    }

    public final Handler getHandler() {
        return handler;
    }
}
