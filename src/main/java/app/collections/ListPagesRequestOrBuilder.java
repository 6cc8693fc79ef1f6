package app.collections;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListPagesRequestOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>int32 page_size = 2;</code>
   */
  int getPageSize();

  /**
   * <code>string page_token = 3;</code>
   */
  java.lang.String getPageToken();
  /**
   * <code>string page_token = 3;</code>
   */
  com.google.protobuf.ByteString
      getPageTokenBytes();

  /**
   * <code>string parent = 1;</code>
   */
  java.lang.String getParent();
  /**
   * <code>string parent = 1;</code>
   */
  com.google.protobuf.ByteString
      getParentBytes();
}
