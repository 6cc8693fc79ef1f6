/*
 * Component stub: onInitialize reports false, and resolveUnsupported ignores its arguments and
 * always throws SecurityException.
 */
package app.measurement2;

public final class DisabledHelper extends InitializableBase {
    public DisabledHelper(UploadController uploadController) {
        super(uploadController);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public static final String resolveUnsupported(String first, String second) {
        throw new SecurityException("This implementation should not be used.");
    }
}
