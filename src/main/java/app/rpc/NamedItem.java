package app.rpc;

import app.collect.Node;
import com.google.protobuf.ByteString;

/**
 * getContainer returns ByteString, the same type as TreeNode.getParent.
 */
public interface NamedItem extends Node {
    ByteString getContainer();

    String getName();
}
