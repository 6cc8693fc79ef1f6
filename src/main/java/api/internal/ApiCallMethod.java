/*
 * Adds two queries against an ApiManager instance to ApiCallBase: the features a call needs, which
 * may be null, and whether it is registered.
 */
package api.internal;

import api.FeatureInfo;
import lint.Nullable;

public abstract class ApiCallMethod extends ApiCallBase {

  public ApiCallMethod(int featureId) {
    super(featureId);
  }

  public abstract @Nullable FeatureInfo[] getFeatures(
      ApiManager.ApiInstance<?> manager);

  public abstract boolean isRegistered(
      ApiManager.ApiInstance<?> manager);
}
