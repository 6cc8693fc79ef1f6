/*
 * Declares a binder interface with a single cancel call, plus the stub and proxy that carry it.
 * asInterface returns the in-process implementation when one is registered under the descriptor,
 * and otherwise a proxy. The proxy sends cancel as transaction code 2 with only the request parcel
 * and reads no result, and the stub adds no transaction handling of its own.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.binder.BinderStub;

public interface CancelToken extends IInterface {
   void cancel() throws RemoteException;

   abstract class CancelTokenStub extends BinderStub implements CancelToken {
      public static CancelToken asInterface(IBinder binder) {
         // A null binder yields null rather than a proxy.
         if(binder == null) {
            return null;
         } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            return (iInterface instanceof CancelToken ? (CancelToken)iInterface : new CancelTokenStub.CancelTokenProxy(binder));
         }
      }

      public CancelTokenStub() {
         super("com.google.android.gms.common.internal.ICancelToken");
      }

      public static final class CancelTokenProxy extends BinderProxy implements CancelToken {
         public CancelTokenProxy(IBinder binder) {
            super(binder, "com.google.android.gms.common.internal.ICancelToken");
         }

         @Override
         public final void cancel() throws RemoteException {
            this.transactVoid(2, this.obtainRequestParcel());
         }
      }
   }
}
