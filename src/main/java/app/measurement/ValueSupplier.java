package app.measurement;

public interface ValueSupplier<T> {
    T get();
}
