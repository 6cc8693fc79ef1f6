package app.collections;

/** The types ResourceOrBuilder names; the tree holds no more of them. */
public final class Pagination {
  private Pagination() {}

  public static final class PageInfo {}
}
