package info;

/** The class a Binding or TokenLease holds. */
public interface ClassInfo {
}
