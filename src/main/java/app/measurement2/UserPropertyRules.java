package app.measurement2;

/**
 * Name table; its entries are not in this tree, so it is empty: no name is labelled, reserved or listed.
 */
public final class UserPropertyRules {
    public static final String[] names = new String[0];

    private UserPropertyRules() {
    }
}
