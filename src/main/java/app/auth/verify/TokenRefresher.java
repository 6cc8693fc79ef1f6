/*
 * Keeps a refresh timer and decides whether it may run, which it may only while a positive delay
 * is set and the refresher isn't suspended. scheduleFromToken sets the timer's target time from a
 * token's issue time and lifetime, while setDelay starts or cancels it. The static helpers expose
 * the run check, the timer and the suspended flag to other classes, and the constructor registers
 * a BackgroundListener with the app-wide BackgroundDetector.
 */
package app.auth.verify;

import android.app.Application;
import android.content.Context;

import api.internal.BackgroundDetector;
import auth.internal.TokenResponse;
import com.google.firebase.FirebaseApp;

public final class TokenRefresher {
    private final Value timer;
    private volatile int pendingDelay;
    private volatile boolean suspended;

    public TokenRefresher(FirebaseApp firebaseApp) {
        Context applicationContext = firebaseApp.getApplicationContext();
        Value value = new Value(firebaseApp);
        this.suspended = false;
        this.pendingDelay = 0;
        this.timer = value;
        BackgroundDetector.init((Application) applicationContext.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundListener(this));
    }

    public final void setDelay(int delay) {
        // Only a change from zero to a positive value schedules, and only a change from nonzero to
        // zero cancels; any other change just stores the value. Example: 0 to 3 schedules, 3 to 5
        // stores 5, and 5 to 0 cancels.
        if (delay <= 0 || this.pendingDelay != 0) {
            if (delay == 0 && this.pendingDelay != 0) {
                this.timer.cancel();
            }
        } else {
            this.pendingDelay = delay;
            if (shouldRun()) {
                this.timer.schedule();
            }
        }
        this.pendingDelay = delay;
    }

    public final void cancel() {
        this.timer.cancel();
    }

    public final void scheduleFromToken(TokenResponse cachedTokenState) {
        if (cachedTokenState != null) {
            long expirationTime = cachedTokenState.getExpirationTime();
            // Falls back to one hour when the token reports no lifetime
            if (expirationTime <= 0) {
                expirationTime = 3600;
            }
            // The lifetime is scaled by 1000 and added to issuedAt, so a lifetime of 3600 and
            // issuedAt T give T + 3,600,000; retryDelay is reset to -1.
            long refreshAt = (expirationTime * 1000) + cachedTokenState.getIssuedAt();
            this.timer.expiresAt = refreshAt;
            this.timer.retryDelay = -1;
            if (shouldRun()) {
                this.timer.schedule();
            }
        }
    }

    private boolean shouldRun() {
        return pendingDelay > 0 && !suspended;
    }

    public static boolean isScheduled(TokenRefresher tokenRefresher) {
        return tokenRefresher.shouldRun();
    }

    public static Value getTimer(TokenRefresher tokenRefresher) {
        return tokenRefresher.timer;
    }

    public static boolean setSuspended(TokenRefresher tokenRefresher, boolean suspended) {
        tokenRefresher.suspended = suspended;
        return suspended;
    }
}
