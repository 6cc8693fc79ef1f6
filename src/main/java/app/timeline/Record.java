package app.timeline;

/** The types RecordView names; the tree holds no more of them. */
public final class Record {
  private Record() {}

  public static final class Cursor2 {}
}
