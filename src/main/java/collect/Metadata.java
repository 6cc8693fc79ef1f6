package collect;

/** The type app.collections.ConfigOrBuilder.getInfo() names; the tree holds no more of it. */
public final class Metadata {}
