/*
 * Loads the sign-in button creator class through the Google Play services package context and
 * wraps the resulting binder in a proxy. It asks that proxy for a view of the given size and color
 * scheme and unwraps the answer into a View. Every failure along that path becomes a
 * RemoteCreatorException.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import api.PlayServicesUtil;
import app.lifecycle.ActivityHelper;
import app.lifecycle.ObjectWrapper;

/**
 * Creates the themed sign-in button through the button creator that Google Play services ships;
 * RemoteCreatorException when that creator cannot be had.
 */
public final class ButtonFactory {
    private static final String CREATOR_CLASS = "com.google.android.gms.common.ui.SignInButtonCreatorImpl";

    private ButtonFactory() {
    }

    public static View createButton(Context context, int size, int colorScheme) throws RemoteCreatorException {
        Context remoteContext = PlayServicesUtil.getGmsPackageContext(context);
        // Without a package context there is no class loader from which to load the creator.
        if (remoteContext == null) {
            throw new RemoteCreatorException("Could not get remote context.");
        }
        try {
            // The class is loaded through the remote context's class loader and built with its
            // public no-argument constructor. The instance has to be an IBinder; otherwise the
            // cast throws ClassCastException, which is a RuntimeException and is caught below.
            IBinder binder = (IBinder) remoteContext.getClassLoader().loadClass(CREATOR_CLASS).getConstructor().newInstance();
            ObjectWrapper button = new SignInButtonCreatorProxy(binder)
                    .fetchResolution(ActivityHelper.wrap(context), size, colorScheme);
            return (View) ActivityHelper.unwrap(button);
        } catch (ReflectiveOperationException | RemoteException | RuntimeException e) {
            throw new RemoteCreatorException("Could not get button with size " + size + " and color " + colorScheme, e);
        }
    }

    /** The remote creator is missing or failed. */
    public static final class RemoteCreatorException extends Exception {
        public RemoteCreatorException(String message) {
            super(message);
        }

        public RemoteCreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
