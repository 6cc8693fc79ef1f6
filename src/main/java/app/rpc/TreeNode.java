package app.rpc;

import java.util.List;

import app.collect.Node;
import app.collect.Scope2;

/**
 * Children come back as Branch, but getParent returns a Scope2, not a TreeNode.
 */
public interface TreeNode extends Node {
    Branch getChild(int i);

    Scope2 getParent();

    List<Branch> getChildren();

    int getDepth();

    String getLabel();
}
