package app.measurement2;

/**
 * Name table; its entries are not in this tree, so it is empty: no name is labelled, reserved or listed.
 */
public final class ParamNames {
    public static final String[] keys = new String[0];
    public static final String[] labels = new String[0];
    public static final String[] ITEM_PARAMS = new String[0];
    public static final String[] ARRAY_PARAMS = new String[0];

    private ParamNames() {
    }
}
