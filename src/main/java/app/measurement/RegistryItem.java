package app.measurement;

/**
 * An enum of a message field. Its values are not in this tree, so no number names one.
 */
public enum RegistryItem implements EnumLite {
    ;

    public static RegistryItem fromId(int number) {
        return null;
    }
}
