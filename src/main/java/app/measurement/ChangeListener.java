package app.measurement;

/**
 * Told when watched settings change.
 */
public interface ChangeListener {
    void notifyChanged();
}
