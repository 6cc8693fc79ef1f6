package app.collections;

/** The types PageResponseOrBuilder names; the tree holds no more of them. */
public final class PageResponse {
  private PageResponse() {}

  public enum Page {}
}
