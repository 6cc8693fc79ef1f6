/*
 * Base for components that are counted as expected by the app and report back once they are
 * initialized. The constructor raises the expected count. initialize runs the onInitialize hook,
 * reports to the app, then sets the flag that checkInitialized guards on. Once the flag is set,
 * either initialize method throws.
 */
package app.measurement2;

public abstract class InitOnceBase extends ServiceHolder {
    private boolean initialized;

    public InitOnceBase(AppMeasurementImpl context) {
        super(context);
        this.appMeasurement.incrementExpectedComponents();
    }

    public void onInitialize() {
    }

    public abstract boolean isReady();

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeOnce() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If isReady() returns true, initializeOnce neither reports nor sets the flag, so
        // checkInitialized keeps throwing afterwards.
        if (!isReady()) {
            this.appMeasurement.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        // Reporting happens after the hook, so a throwing onInitialize leaves the component
        // neither counted nor marked.
        this.appMeasurement.onComponentInitialized();
        this.initialized = true;
    }
}
