/*
 * Client-side binder proxy for the event handler interface. onEvent writes two strings, the bundle
 * and a long, then sends transaction 1 with no reply; id sends transaction 2 and reads one int
 * from the reply. The write order must match what the remote side reads.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

public final class EventHandlerProxy extends RemoteProxy implements EventHandler {
   public EventHandlerProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final void onEvent(String str, String str2, Bundle bundle, long j) throws RemoteException {
      Parcel parcel = newParcelWithToken();
      parcel.writeString(str);
      parcel.writeString(str2);
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel.writeLong(j);
      transactVoid(1, parcel);
   }

   @Override
   public final int id() throws RemoteException {
      Parcel transactForResult = transactForResult(2, newParcelWithToken());
      int count = transactForResult.readInt();
      // The reply parcel is recycled after the int is read, so it must not be used again.
      transactForResult.recycle();
      return count;
   }
}
