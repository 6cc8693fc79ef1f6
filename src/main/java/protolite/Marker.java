package protolite;

/** The type app.collections.PageResponseOrBuilder and ResourceOrBuilder name; the tree holds no more of it. */
public final class Marker {}
