/*
 * Enforces one-time initialization for components tied to an UploadController: initialize runs the
 * subclass's onInitialize, bumps the controller's event counter and sets the flag, and a second
 * call throws. checkInitialized throws until then. The constructor bumps the controller's error
 * counter.
 */
package app.measurement2;

public abstract class InitializableBase extends ComponentBase {
    private boolean initialized;

    public InitializableBase(UploadController uploadController) {
        super(uploadController);
        this.uploadController.incrementErrorCounter();
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!initialized) {
            onInitialize();
            uploadController.incrementEventCounter();
            initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean onInitialize();

    public final boolean isInitialized() {
        return this.initialized;
    }
}
