package owners;

/** The type app.keys.TypedKey names for its kind; the tree holds no more of it. */
public final class KindHolder {
  private KindHolder() {}

  public enum Kind {}
}
