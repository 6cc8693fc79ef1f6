package app.collections;

import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Tuning for list options.
 */
public interface ListOptionsOrBuilder extends MessageLiteOrBuilder {

  /**
   * @return Whether the pagination field is set.
   */
  boolean hasPagination();
  /**
   * @return The pageSize.
   */
  int getPageSize();
  /**
   * @return The pagination.
   */
  Resources2.Pagination getPagination();
  /**
   * Used to continue from the result set of a previous query.
   *
   * @return The pageTokenBytes.
   */
  com.google.protobuf.ByteString getPageTokenBytes();

  /**
   * @return Whether the filter field is set.
   */
  boolean hasFilter();
  /**
   * @return The filter.
   */
  Resources2.Filter getFilter();

  /**
   * @return Whether the ordering field is set.
   */
  boolean hasOrdering();
  /**
   * @return The ordering.
   */
  Resources2.Ordering getOrdering();

  /**
   * @return Whether the window field is set.
   */
  boolean hasWindow();
  /**
   * @return The window.
   */
  Resources2.Window getWindow();

  Timestamp getDefaults();
}
