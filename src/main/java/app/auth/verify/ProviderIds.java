/*
 * Holds a list of provider ids and returns the same list reference from getProviderIds, so the
 * caller and this object share the list.
 */
package app.auth.verify;

import java.util.List;

public final class ProviderIds
  implements auth.ProviderIdsSupplier
{
  private final List<String> ids;
  
  public ProviderIds(List<String> providerIds)
  {
    ids = providerIds;
  }
  
  @Override
  public final List<String> getProviderIds()
  {
    return ids;
  }
}
