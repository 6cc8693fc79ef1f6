package app.rpc;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Children come back as Branch, but getParent returns a ByteString, not a TreeNode.
 */
public interface TreeNode extends MessageLiteOrBuilder {
    Branch getChild(int i);

    ByteString getParent();

    List<Branch> getChildren();

    int getDepth();

    String getLabel();
}
