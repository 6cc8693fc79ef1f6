package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * A code module an app loads by id. This build loads local modules only: a module the app ships
 * with a descriptor class com.google.android.gms.dynamite.descriptors.<id>.ModuleDescriptor that
 * holds MODULE_ID and MODULE_VERSION. Modules from Play services are not loaded here, so their
 * version counts as 0.
 */
public final class DynamiteModule {
    public static final VersionPolicy PREFER_HIGHEST_OR_LOCAL_VERSION = new VersionPolicy();

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        int local = getLocalVersion(context, moduleId);
        int remote = getRemoteVersion(context, moduleId);
        if (local <= 0) {
            throw new LoadingException("No acceptable module " + moduleId + " found. Local version is " + local
                    + " and remote version is " + remote + ".");
        }
        Context application = context.getApplicationContext();
        return new DynamiteModule(application != null ? application : context);
    }

    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            if (!moduleId.equals(descriptor.getDeclaredField("MODULE_ID").get(null))) {
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }

    /**
     * Chooses between the local and the remote version of a module.
     */
    public static final class VersionPolicy {
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
