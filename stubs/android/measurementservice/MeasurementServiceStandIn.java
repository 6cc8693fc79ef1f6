package measurementservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.measurement2.AppMetadata;
import app.measurement2.ConditionalUserPropertyParcel;
import app.measurement2.ConnectionInfo;
import app.measurement2.MeasurementServiceStub;
import app.measurement2.UserAttributeParcel;
import playservices.PlayServicesStandIn;

/**
 * Stands in for the measurement service (IMeasurementService): the store-and-upload engine that
 * the measurement engine (app.measurement2) binds as the app's own
 * com.google.android.gms.measurement.AppMeasurementService, which this tree does not hold. It keeps
 * the events, user properties, conditional user properties and consent it receives, and answers
 * the queries from them; a reset drops them and gives a new app instance id. install() makes
 * Robolectric hand it to the engine's bind, and registers it with the Play services stand-in too.
 */
public final class MeasurementServiceStandIn extends MeasurementServiceStub {
    public static final String COMPONENT = "com.google.android.gms.measurement.AppMeasurementService";

    /** One event as the service received it. */
    public static final class Event {
        public final String name;
        public final String origin;
        public final Bundle params;
        public final long timestamp;

        Event(ConnectionInfo event) {
            name = event.name;
            origin = event.origin;
            params = event.params == null ? new Bundle() : event.params.getBundleCopy();
            timestamp = event.timestamp;
        }

        @Override
        public String toString() {
            return name + params;
        }
    }

    private static volatile MeasurementServiceStandIn current;

    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final Map<String, ConditionalUserPropertyParcel> conditionalProperties = new ConcurrentHashMap<>();
    public final List<String> screens = new CopyOnWriteArrayList<>();
    public final AtomicInteger sessions = new AtomicInteger();
    public volatile String consent;
    public volatile Bundle defaultEventParameters;
    private volatile String appInstanceId = UUID.randomUUID().toString();

    /** Registers a new stand-in for the engine's bind of the app's measurement service. */
    public static MeasurementServiceStandIn install(Context context) {
        MeasurementServiceStandIn standIn = new MeasurementServiceStandIn();
        current = standIn;
        ComponentName component = new ComponentName(context, COMPONENT);
        Intent bind = new Intent("com.google.android.gms.measurement.START").setComponent(component);
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(bind, component, standIn);
        // Where the Play services stand-in is installed, the engine binds the service there instead.
        PlayServicesStandIn.register(context, "com.google.android.gms.measurement.START", standIn);
        return standIn;
    }

    public static MeasurementServiceStandIn current() {
        return current;
    }

    public List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.name);
        }
        return names;
    }

    private void receive(AppMetadata metadata) {
        if (metadata != null) {
            consent = metadata.description;
        }
    }

    @Override
    public void logEvent(ConnectionInfo event, AppMetadata metadata) {
        receive(metadata);
        events.add(new Event(event));
    }

    @Override
    public void setUserProperty(UserAttributeParcel property, AppMetadata metadata) {
        receive(metadata);
        if (property.getValue() == null) {
            userProperties.remove(property.name);
        } else {
            userProperties.put(property.name, property.getValue());
        }
    }

    @Override
    public void registerApp(AppMetadata metadata) {
        receive(metadata);
    }

    @Override
    public void unregisterListener(ConnectionInfo event, String appId, String origin) {
    }

    @Override
    public void resetData(AppMetadata metadata) {
        receive(metadata);
        events.clear();
        userProperties.clear();
        conditionalProperties.clear();
        appInstanceId = UUID.randomUUID().toString();
    }

    private List<UserAttributeParcel> properties(String prefix, boolean includeInternal) {
        List<UserAttributeParcel> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String name = entry.getKey();
            if ((includeInternal || !name.startsWith("_")) && (prefix == null || name.startsWith(prefix))) {
                // Every property is reported here with set time 0 and origin "app", whatever the
                // call that set it supplied.
                result.add(new UserAttributeParcel(name, 0L, entry.getValue(), "app"));
            }
        }
        return result;
    }

    @Override
    public List<UserAttributeParcel> getUserProperties(AppMetadata metadata, boolean includeInternal) {
        receive(metadata);
        return properties(null, includeInternal);
    }

    @Override
    public byte[] getSerializedEvent(ConnectionInfo event, String appId) {
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void recordAction(long id, String name, String screenClass, String appId) {
        if (screenClass != null) {
            screens.add(screenClass);
        }
    }

    @Override
    public String getAppInstanceId(AppMetadata metadata) {
        receive(metadata);
        return appInstanceId;
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata metadata) {
        receive(metadata);
        if (property.value == null || property.value.getValue() == null) {
            conditionalProperties.remove(property.value == null ? "" : property.value.name);
        } else {
            conditionalProperties.put(property.value.name, property);
        }
    }

    @Override
    public void clearConditionalUserProperty(ConditionalUserPropertyParcel property) {
        conditionalProperties.remove(property.value.name);
    }

    @Override
    public List<UserAttributeParcel> getUserPropertiesByName(String origin, String name, boolean includeInternal, AppMetadata metadata) {
        receive(metadata);
        return properties(name, includeInternal);
    }

    @Override
    public List<UserAttributeParcel> getUserPropertiesFor(String appId, String origin, String name, boolean includeInternal) {
        return properties(name, includeInternal);
    }

    private List<ConditionalUserPropertyParcel> conditional(String name) {
        List<ConditionalUserPropertyParcel> result = new ArrayList<>();
        for (ConditionalUserPropertyParcel property : conditionalProperties.values()) {
            if (name == null || property.value.name.startsWith(name)) {
                result.add(property);
            }
        }
        return result;
    }

    @Override
    public List<ConditionalUserPropertyParcel> queryConditionalPropertiesFor(String origin, String name, AppMetadata metadata) {
        receive(metadata);
        return conditional(name);
    }

    @Override
    public List<ConditionalUserPropertyParcel> queryConditionalProperties(String appId, String origin, String name) {
        return conditional(name);
    }

    @Override
    public void beginSession(AppMetadata metadata) {
        receive(metadata);
        sessions.incrementAndGet();
    }

    @Override
    public void setDefaultEventParams(Bundle params, AppMetadata metadata) {
        receive(metadata);
        defaultEventParameters = params;
    }

    @Override
    public void endSession(AppMetadata metadata) {
        receive(metadata);
    }
}
