/*
 * Deferred call to AppMeasurementImpl2.setUserPropertyInternal with the captured name, origin,
 * value and timestamp; the value object is stored by reference.
 */
package app.measurement2;

public final class EventTask implements Runnable {
    public final AppMeasurementImpl2 target;
    public final String name;
    public final String origin;
    public final Object value;
    public final long timestamp;

    public EventTask(AppMeasurementImpl2 target, String name, String origin, Object value, long timestamp) {
        this.target = target;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.setUserPropertyInternal(this.name, this.origin, this.value, this.timestamp);
    }
}
