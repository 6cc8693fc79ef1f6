package app.helper;

import app.measurement.AppMeasurement;

/**
 * The facade an AppMeasurement keeps over itself.
 */
public final class EventHelper {
    public final AppMeasurement measurement;

    public EventHelper(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
