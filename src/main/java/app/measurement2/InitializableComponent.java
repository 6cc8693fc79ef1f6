/*
 * Base for components that the AppMeasurementImpl counts at construction and that report back once
 * when initialized; initialize runs the onInitialize hook first, while initializeIfNeeded marks
 * the component ready only when isDataReady returns false. Either path throws if the component was
 * already initialized, and checkInitialized guards later use.
 */
package app.measurement2;

public abstract class InitializableComponent extends ForwardingHelper {
    private boolean initialized;

    public InitializableComponent(AppMeasurementImpl event) {
        super(event);
        this.appMeasurement.incrementExpectedComponents();
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isDataReady()) {
            this.appMeasurement.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.appMeasurement.onComponentInitialized();
        this.initialized = true;
    }

    public abstract boolean isDataReady();

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    public final void initializeComponent() {
        initializeIfNeeded();
    }
}
