/*
 * Runs one initialization of the remote measurement service. execute first chooses the origin,
 * action and parameter to send, then loads the service and stores it on the AppMeasurement. Next
 * it compares the local and remote Dynamite module versions and sends InitializationParams along
 * with the task's start time. Any exception thrown in these steps goes to
 * AppMeasurement.forwardError instead of escaping.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import app.common.Preconditions;
import app.lifecycle.ActivityHelper;
import app.measurement2.ContextUtils;

public final class InitializeTask extends BaseRemoteTask
{
  public final Context context;
  public final String action;
  public final String parameter;
  public final Bundle extras;
  public final AppMeasurement service;

  public InitializeTask(AppMeasurement appMeasurement, String action, String parameter, Context context, Bundle extras)
  {
    super(appMeasurement, true);
    service = appMeasurement;
    this.action = action;
    this.parameter = parameter;
    this.context = context;
    this.extras = extras;
  }

  @Override
  public final void execute()
  {
    try
    {
      String str1;
      String str2;
      String str3;
      // The three values are passed only when the service is configured for this action and
      // parameter. Otherwise all three are null.
      if (AppMeasurement.isConfiguredFor(service, action, parameter))
      {
        str1 = parameter;
        str2 = action;
        str3 = AppMeasurement.getOrigin(service);
      }
      else
      {
        str3 = null;
        str2 = null;
        str1 = null;
      }
      Preconditions.checkNotNull(context);
      AppMeasurement measurement = service;
      IMeasurementService remote = measurement.loadMeasurementService(context, true);
      // The loaded service is stored first, because the null check and the later initialize call
      // both read it back through getMeasurementService.
      AppMeasurement.setMeasurementService(measurement, remote);
      // When no service could be loaded, the task returns without sending anything.
      if (AppMeasurement.getMeasurementService(service) == null)
      {
        AppMeasurement.getOrigin(service);
        return;
      }
      int firstVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
      int secondVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
      // Example: local version 5 and remote version 3 give maxVersion 5 and canUnload true. Local
      // 3 and remote 5 give maxVersion 5 and canUnload false.
      int maxVersion = Math.max(firstVersion, secondVersion);
      boolean canUnload = false;
      if (secondVersion < firstVersion)
        canUnload = true;
      // The argument order matters: the origin (str3) comes first, then the action (str2), then
      // the parameter (str1).
      InitializationParams params = new InitializationParams(42004L, maxVersion, canUnload, str3, str2, str1, extras, ContextUtils.getSafeContext(context));
      IMeasurementService iMeasurementRemote = Preconditions.checkNotNull(AppMeasurement.getMeasurementService(service));
      ActivityHelper wrap = ActivityHelper.wrap(context);
      // startTimeMillis is inherited from the base task and is passed with the call.
      long startTimeMillis = this.startTimeMillis;
      iMeasurementRemote.initialize(wrap, params, startTimeMillis);
    }
    catch (Exception e)
    {
      AppMeasurement.forwardError(service, e, true, false);
    }
  }
}
