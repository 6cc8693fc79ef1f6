package app.rpc;

import java.util.List;

import app.collect.Node;
import com.google.protobuf.ByteString;

/**
 * Children come back as Branch, but getParent returns a ByteString, not a TreeNode.
 */
public interface TreeNode extends Node {
    Branch getChild(int i);

    ByteString getParent();

    List<Branch> getChildren();

    int getDepth();

    String getLabel();
}
