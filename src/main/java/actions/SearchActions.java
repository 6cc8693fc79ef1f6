/*
 * Holds the search intent action name and the key of its query extra.
 */
package actions;

public class SearchActions {
    public static final String QUERY_EXTRA = "query";

    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    private SearchActions() {
    }
}
