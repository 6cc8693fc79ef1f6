package app.measurement2;

/**
 * Name table; its entries are not in this tree, so it is empty: no name is labelled, reserved or listed.
 */
public final class EventNames {
    public static final String[] keys = new String[0];
    public static final String[] labels = new String[0];
    public static final String[] RESERVED = new String[0];
    public static final String[] EXEMPT = new String[0];
    public static final String[] CONDITIONAL = new String[0];

    private EventNames() {
    }
}
