package app.measurement;

/**
 * An enum of a message field. Its values are not in this tree, so no number names one.
 */
public enum Lookup implements EnumLite {
    ;

    public static Lookup find(int number) {
        return null;
    }
}
