package app.rpc;

import app.collect.Node;
import app.collect.Scope2;

/**
 * getContainer returns Scope2, the same type as TreeNode.getParent.
 */
public interface NamedItem extends Node {
    Scope2 getContainer();

    String getName();
}
