/*
 * Remote task that sets or clears the explicit measurement-enabled setting on the service.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.AppHolder;

public final class SetMeasurementEnabledAction extends BaseRemoteTask {
   public final AppMeasurement connector;
   public final Boolean enabled;

   public SetMeasurementEnabledAction(AppMeasurement connector, Boolean enabled) {
      super(connector, true);
      this.connector = connector;
      this.enabled = enabled;
   }

   @Override
   public final void execute() throws RemoteException {
      // A non-null value sets the setting. Null calls clearMeasurementEnabled instead. Both calls
      // pass the task's startTimeMillis.
      if (this.enabled != null) {
         AppHolder.Preconditions.checkNotNull(AppMeasurement.getMeasurementService(this.connector)).setMeasurementEnabled(this.enabled, this.startTimeMillis);
      } else {
         AppHolder.Preconditions.checkNotNull(AppMeasurement.getMeasurementService(this.connector)).clearMeasurementEnabled(this.startTimeMillis);
      }

   }
}
