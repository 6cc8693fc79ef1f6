/*
 * StringTransformer that looks a string up in the map the Config holds for one namespace.
 */
package app.measurement2;

import app.measurement.StringTransformer;

import java.util.Map;

public final class NamespacedStringLookup implements StringTransformer
{

  public final String value;

  public final Config store;

  @Override
  public final String transform(String s)
  {
    Map namespaceMap = Config.getNamespaceMap(store);
    namespaceMap = (Map)namespaceMap.get(value);
    // Returns null when the namespace has no map or the key is absent.
    if (namespaceMap != null && namespaceMap.containsKey(s)) {
      return (String) namespaceMap.get(s);
    }
    return null;
  }

  public NamespacedStringLookup(Config config, String namespace) {
    store = config;
    value = namespace;
  }
}
