package app.lifecycle;

import android.app.Activity;
import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Wraps any object in an {@link ObjectWrapper} so it can cross a binder call in this process, and
 * unwraps it on the other side.
 */
public final class ActivityHelper extends ObjectWrapper.ObjectWrapperStub {
    private final Object wrapped;

    private ActivityHelper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ActivityHelper wrap(Object object) {
        return new ActivityHelper(object);
    }

    /**
     * Returns the wrapped object. A wrapper that is not one of these (a binder from elsewhere)
     * must hold its object in its only declared field.
     */
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof ActivityHelper) {
            return ((ActivityHelper) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ActivityHelper) {
            return ((ActivityHelper) binder).wrapped;
        }
        Field[] fields = binder.getClass().getDeclaredFields();
        if (fields.length != 1) {
            throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + fields.length);
        }
        Field field = fields[0];
        if (field.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        field.setAccessible(true);
        try {
            return field.get(binder);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }

    // The measurement calls wrap an activity under these names.

    public static ActivityHelper wrapActivity(Activity activity) {
        return wrap(activity);
    }

    public static ActivityHelper forActivity(Activity activity) {
        return wrap(activity);
    }

    public static ActivityHelper getActivityId(Activity activity) {
        return wrap(activity);
    }

    public static ActivityHelper getScreenName(Activity activity) {
        return wrap(activity);
    }
}
