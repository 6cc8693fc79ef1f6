package app.collections;

/** The types ListOptionsOrBuilder names; the tree holds no more of them. */
public final class Resources2 {
  private Resources2() {}

  public static final class Pagination {}

  public static final class Filter {}

  public static final class Ordering {}

  public static final class Window {}
}
