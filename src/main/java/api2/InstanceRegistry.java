/*
 * Abstract base with a static weak map from key objects to instances, plus a lock object.
 * Subclasses implement setState.
 */
package api2;

import java.util.Map;
import java.util.WeakHashMap;

import app.common.Experimental;

import concurrent.GuardedBy;

@Experimental
public abstract class InstanceRegistry {
    private static final Object lock = new Object();
    @GuardedBy("sLock")
    private static final Map<Object, InstanceRegistry> instances = new WeakHashMap();

    public abstract void setState(int i);
}
