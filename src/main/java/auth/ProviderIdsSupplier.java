package auth;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The result may be null rather than an empty list, so callers must check for null.
 */
public interface ProviderIdsSupplier {
  /**
   * Returns provider IDs for this instance.
   */
  @Nullable
  List<String> getProviderIds();
}
