package model;

/** The type app.collections.PageResponseOrBuilder names; the tree holds no more of it. */
public final class Detail {}
