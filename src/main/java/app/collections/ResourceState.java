package app.collections;

/** The type ResourceOrBuilder names; the tree holds no more of it. */
public enum ResourceState {}
