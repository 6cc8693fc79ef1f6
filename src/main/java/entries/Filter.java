package entries;

/** The type app.keys' keys name for their filter; the tree holds no more of it. */
public final class Filter {}
