/*
 * Keeps one process-wide registry of named app instances in a static map guarded by synchronizing
 * on the map. initializeApp adds an instance under a new name, getInstance looks one up by name,
 * and delete removes it and then notifies the lifecycle listeners registered on that instance. The
 * no-argument getInstance works only after an app was initialized under DEFAULT_APP_NAME.
 */
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.Preconditions;

/**
 * A named app instance; the services of one app (such as its FirebaseAuth) are looked up by it.
 */
public class FirebaseApp {
    @NonNull
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    /**
     * A plain HashMap, so every read and write goes through synchronized (INSTANCES).
     */
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options = new FirebaseOptions();
    /**
     * A copy-on-write list lets delete iterate while other threads add listeners, without a
     * ConcurrentModificationException.
     */
    private final List<FirebaseAppLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    /**
     * Creates the app under the given name; a name can be used once per process.
     */
    @NonNull
    public static FirebaseApp initializeApp(@NonNull Context context, @NonNull String name) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(name);
        // Stores the application context when there is one, so the app does not hold on to a
        // short-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (INSTANCES) {
            // The check and the put share one lock, so two threads cannot both register the same
            // name.
            if (INSTANCES.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(applicationContext, name);
            INSTANCES.put(name, app);
            return app;
        }
    }

    @NonNull
    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    @NonNull
    public static FirebaseApp getInstance(@NonNull String name) {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }

    public void addLifecycleEventListener(@NonNull FirebaseAppLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    /**
     * Frees the name and tells each lifecycle listener that the app is gone.
     */
    public void delete() {
        synchronized (INSTANCES) {
            // Once removed, the name can be passed to initializeApp again; listeners are called
            // after the lock is released.
            INSTANCES.remove(name);
        }
        for (FirebaseAppLifecycleListener listener : lifecycleListeners) {
            listener.onDeleted(name, options);
        }
    }
}
