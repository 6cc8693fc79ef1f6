/*
 * Runs the callable as the current caller first. Only if that throws SecurityException does it run
 * the callable again with the Binder calling identity cleared, and the finally block restores that
 * identity even when the retry throws.
 */
package app.measurement;

import android.os.Binder;

public final class CallingIdentityRunner {

	public static <V> V runWithClearedIdentity(ClearableCallable<V> callable) {
		try {
			return callable.run();
		} catch (SecurityException e) {
			long callingIdentity = Binder.clearCallingIdentity();
			try {
				return callable.run();
			} finally {
				Binder.restoreCallingIdentity(callingIdentity);
			}
		}
	}
}
