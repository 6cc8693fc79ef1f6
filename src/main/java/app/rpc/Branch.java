package app.rpc;

/** The types TreeNode and ItemOrBuilder name; the tree holds no more of them. */
public final class Branch {
  public static final class Item {}
}
