package app.measurement2;

/**
 * Name table; its entries are not in this tree, so it is empty: no name is labelled, reserved or listed.
 */
public final class UserPropertyNames {
    public static final String[] RESERVED = new String[0];

    private UserPropertyNames() {
    }
}
