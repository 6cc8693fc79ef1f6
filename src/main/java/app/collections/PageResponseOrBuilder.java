package app.collections;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import model.Detail;
import protolite.Marker;

public interface PageResponseOrBuilder extends MessageLiteOrBuilder {

  /**
   * @return The items.
   */
  java.util.List<java.lang.Integer> getItemsList();

  ByteString getPageTokenBytes();

  /**
   * @return The count of items.
   */
  int getItemsCount();
  /**
   * @param index The index of the element to return.
   * @return The items at the given index.
   */
  int getItems(int index);

  PageResponse.Page getDefaultPage();

  int getDefaultPageValue();

  boolean hasDetail();

  Detail getDetail();

  boolean hasMarker();

  Marker getMarker();
}
