/*
 * Exposes the upload file-lock state-check flag as a CollectionFlagSource. The static initializer
 * creates the flag once, with default value true, from a FlagFactory for the measurement
 * namespace.
 */
package app.measurement;

import android.net.Uri;

public final class UploadFileLockFlag implements CollectionFlagSource {
	public static final Flag<Boolean> uploadFileLockStateCheckFlag;

	static {
		Uri phenotypeUri = PhenotypeUri.getUri("com.google.android.gms.measurement");
		FlagFactory flagFactory = new FlagFactory(phenotypeUri);
		uploadFileLockStateCheckFlag = flagFactory.booleanFlag("measurement.upload.file_lock_state_check", true);
	}

	@Override
	public final boolean isEnabled() {
		// Unboxes the flag's current value on every call rather than caching it.
		return uploadFileLockStateCheckFlag.get().booleanValue();
	}
}
