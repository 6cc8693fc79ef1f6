/*
 * Constant intent action names for creating, deleting and appending notes, plus the extra keys
 * that carry a note's name, query and text.
 */
package actions;

public class NoteActions {
    public static final String CREATE_NOTE_ACTION = "com.google.android.gms.actions.CREATE_NOTE";
    public static final String DELETE_NOTE_ACTION = "com.google.android.gms.actions.DELETE_NOTE";
    public static final String APPEND_NOTE_ACTION = "com.google.android.gms.actions.APPEND_NOTE";
    public static final String NAME_EXTRA = "com.google.android.gms.actions.extra.NAME";
    public static final String NOTE_QUERY_EXTRA = "com.google.android.gms.actions.extra.NOTE_QUERY";
    public static final String TEXT_EXTRA = "com.google.android.gms.actions.extra.TEXT";

    /**
     * Private so the constants holder is never instantiated.
     */
    private NoteActions() {
    }
}
