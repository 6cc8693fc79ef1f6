package app.rpc;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * getContainer returns ByteString, the same type as TreeNode.getParent.
 */
public interface NamedItem extends MessageLiteOrBuilder {
    ByteString getContainer();

    String getName();
}
