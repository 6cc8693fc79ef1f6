package auth.internal;

/** An enum value of a message field. */
public interface Holdable {
    int getNumber();
}
