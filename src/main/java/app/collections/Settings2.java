package app.collections;

/** The type app.timeline.RecordView names; the tree holds no more of it. */
public final class Settings2 {}
