package app.collections;

import app.collect.m2_2;
import app.collect.w0_2;

/**
 * Tuning for list options.
 */
public interface ListOptionsOrBuilder extends w0_2 {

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
  jb.return__2 getPageTokenBytes();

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

  m2_2 getDefaults();
}
