/*
 * Reports whether the measurement upload file-truncate switch is on, reading a boolean flag that
 * was created with false as its default argument.
 */
package app.measurement;

public final class UploadTruncateFixFlag implements FeatureCheck {
    public static final Flag<Boolean> FILE_TRUNCATE_FIX = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).booleanFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return FILE_TRUNCATE_FIX.get().booleanValue();
    }
}
