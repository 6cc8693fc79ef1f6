/*
 * Declares the read accessors shared by a protobuf lite resource message and its builder, with
 * has-methods for the name and the marker.
 */
package app.collections;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import protolite.Marker;

public interface ResourceOrBuilder extends MessageLiteOrBuilder {

  Pagination.PageInfo getPageInfo();

  String getName();

  boolean hasName();

  ByteString getValueBytes();

  ByteString getNameBytes();

  ResourceState getState();

  boolean hasMarker();

  Marker getMarker();
}
