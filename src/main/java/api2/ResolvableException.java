package api2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;

/**
 * StatusException whose Status may be resolved through an Activity. resolve passes requestCode to
 * startResolutionForResult.
 */
public class ResolvableException extends StatusException {
    public ResolvableException(@NonNull Status status) {
        super(status);
    }

    public PendingIntent getPendingIntent() {
        return this.status.getResolution();
    }

    public void resolve(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        this.status.startResolutionForResult(activity, requestCode);
    }
}
