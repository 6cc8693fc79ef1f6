package owners;

/** The type app.keys.TypedKey names for its owner; the tree holds no more of it. */
public final class Owner {}
