/*
 * Receives connection callbacks from a remote service over binder. The stub decodes three
 * transaction codes, forwards each one to one of the abstract callback methods, and then writes an
 * empty no-exception reply. Implementations subclass the stub and supply the three callbacks.
 */
package app.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderStub;
import app.binder.ParcelHelper;

public interface GmsCallbacks extends IInterface {
   void onStatusBundle(int i, Bundle extras) throws RemoteException;

   void onConnectionInfoReceived(int statusCode, IBinder subscribeService, ConnectionInfo connectionInfo) throws RemoteException;

   void onConnectedWithBinder(int i, IBinder binder, Bundle extras) throws RemoteException;

   abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {
      public GmsCallbacksStub() {
         super("com.google.android.gms.common.internal.IGmsCallbacks");
      }

      @Override
      public final boolean handleExtraTransaction(int transactCode, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Each case reads its arguments in the order the sender wrote them: an int, then a binder
         // if there is one, then a typed object. The default sits in the middle of the switch but
         // still only catches codes other than 1 to 3.
         switch(transactCode) {
            case 1:
               this.onConnectedWithBinder(data.readInt(), data.readStrongBinder(), ParcelHelper.readTypedObject(data, Bundle.CREATOR));
               break;
            default:
               return false;
            case 2:
               this.onStatusBundle(data.readInt(), ParcelHelper.readTypedObject(data, Bundle.CREATOR));
               break;
            case 3:
               this.onConnectionInfoReceived(data.readInt(), data.readStrongBinder(), ParcelHelper.readTypedObject(data, ConnectionInfo.CREATOR));
         }

         reply.writeNoException();
         return true;
      }
   }
}
