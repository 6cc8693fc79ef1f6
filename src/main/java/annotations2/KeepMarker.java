package annotations2;

public @interface KeepMarker {
}
