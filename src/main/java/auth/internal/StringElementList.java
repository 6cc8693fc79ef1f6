package auth.internal;

/** A string list read by index. */
public interface StringElementList {
    String get(int index);
}
