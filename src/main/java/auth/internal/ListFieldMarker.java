package auth.internal;

/** Tag type of the list schema constructor. */
public final class ListFieldMarker {
    private ListFieldMarker() {
    }
}
