package app.auth.verify;

import java.util.List;

/**
 * Holds the provider id list as given and returns that same list, not a copy.
 */
public final class ProviderIds
  implements v8.k_2
{
  private final List<String> ids;
  
  public ProviderIds(List<String> providerIds)
  {
    ids = providerIds;
  }
  
  @Override
  public final List<String> do__5()
  {
    return ids;
  }
}
