package auth.internal;

/**
 * Marks an object that can be validated as being in a valid state to perform its functions.
 */
public interface Validatable {

    /**
     * @return whether the state of the object is valid.
     */
    boolean isValid();
}
