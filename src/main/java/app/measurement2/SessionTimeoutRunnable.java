/*
 * Runnable that writes the given timeout in milliseconds into the prefs' sessionTimeout value and
 * then logs the new duration. Both steps happen on whichever thread runs it.
 */
package app.measurement2;

public final class SessionTimeoutRunnable implements Runnable
{
    public final AppMeasurementImpl2 owner;
    public final long timeoutMillis;

    public SessionTimeoutRunnable(AppMeasurementImpl2 owner, long timeoutMillis)
    {
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        owner.appMeasurement.getPrefs().sessionTimeout.set(timeoutMillis);
        owner.appMeasurement.getStorage().getDebugLogger().warn("Session timeout duration set", this.timeoutMillis);
    }
}
