package app.collections;

/** The type TargetListOrBuilder names; the tree holds no more of it. */
public final class Target {}
