package stream;

/** The state a NativeStream reports. */
public interface State {
}
