package entries;

/** The type app.keys' keys name for their scope; the tree holds no more of it. */
public final class Region {}
