package auth.internal;

/** An enum value given by its number. */
public interface PrefixValue {
    int getNumber();
}
