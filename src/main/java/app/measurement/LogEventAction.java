/*
 * Remote task that logs one event through the measurement service, passing the origin, name,
 * parameters and two include flags.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import app.common.AppHolder;

public final class LogEventAction extends BaseRemoteTask {
   public final AppMeasurement connector;
   public final String name;
   public final String origin;
   public final Bundle params;
   public final Long timestamp;
   public final boolean includeAppInstanceId;
   public final boolean includeDynamicAttributes;

   public LogEventAction(AppMeasurement connector, Long timestamp, String origin, String name, Bundle params, boolean includeAppInstanceId, boolean includeDynamicAttributes) {
      super(connector, true);
      this.connector = connector;
      this.timestamp = timestamp;
      this.origin = origin;
      this.name = name;
      this.params = params;
      this.includeAppInstanceId = includeAppInstanceId;
      this.includeDynamicAttributes = includeDynamicAttributes;
   }

   @Override
   public final void execute() throws RemoteException {
      Long timestamp = this.timestamp;
      // A null timestamp falls back to startTimeMillis from BaseRemoteTask. An explicit value is
      // used as given. Example: null with a start of 1000 logs at 1000.
      long eventTimestamp = timestamp == null ? this.startTimeMillis : timestamp;
      // checkNotNull fails fast if the connector has no measurement service, so logEvent is never
      // called on null.
      AppHolder.Preconditions.checkNotNull(AppMeasurement.getMeasurementService(this.connector)).logEvent(this.origin, this.name, this.params, this.includeAppInstanceId, this.includeDynamicAttributes, eventTimestamp);
   }
}
