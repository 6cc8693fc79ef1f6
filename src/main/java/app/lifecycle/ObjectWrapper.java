/*
 * Defines a binder interface with no methods of its own, so an ObjectWrapper is only a typed
 * handle that can be passed across a binder. The stub and the proxy each supply just the
 * descriptor string, and asInterface chooses between them.
 */
package app.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxy;
import binder.BinderStub;

public interface ObjectWrapper extends IInterface
{
    public static class ObjectWrapperStub extends BinderStub implements ObjectWrapper
    {
        public ObjectWrapperStub()
        {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Null gives null; a local ObjectWrapper is returned as it is, and any other binder
         * becomes a new proxy.
         */
        public static ObjectWrapper asInterface(IBinder binder)
        {
            if (binder == null)
                return null;

            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if ((iInterface instanceof ObjectWrapper))
                return (ObjectWrapper) iInterface;

            return new ObjectWrapperProxy(binder);
        }


        public static final class ObjectWrapperProxy extends BinderProxy implements ObjectWrapper
        {
            public ObjectWrapperProxy(IBinder binder)
            {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
