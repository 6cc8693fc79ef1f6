package api.internal;

import api2.Api;
import app.common.ObjectUtils;

/**
 * Key that identifies an API specification (an instance of {@link Api}) together with its
 * {@link Api.ApiOptions}. Keys built without options are only equal to themselves.
 *
 * @param <O> implementor of API options, see {@link Api.ApiOptions}.
 */
public final class ApiKey<O extends Api.ApiOptions> {
  private final boolean identityOnly;
  private final Api<O> api;
  private final O options;
  private final int hashValue;

  private ApiKey(Api<O> api, O options) {
    identityOnly = false;
    this.api = api;
    this.options = options;
    // Hashes both api and options, matching equals, which compares both.
    hashValue = ObjectUtils.hashCode(api, options);
  }

  private ApiKey(Api<O> api) {
    identityOnly = true;
    this.api = api;
    this.options = null;
    // An identity hash matches identity-only equality, so two keys for the same api without
    // options stay distinct.
    hashValue = System.identityHashCode(this);
  }

  public static <O extends Api.ApiOptions> ApiKey<O> withOptions(Api<O> api, O options) {
    return new ApiKey<O>(api, options);
  }

  public static <O extends Api.ApiOptions> ApiKey<O> withoutOptions(Api<O> api) {
    return new ApiKey<O>(api);
  }

  public final String getApiName() {
    return api.getName();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ApiKey)) {
      return false;
    }
    ApiKey<?> key = (ApiKey<?>) o;
    // An identity-only key is equal only through the o == this check above.
    return !identityOnly
        && !key.identityOnly
        && ObjectUtils.equal(api, key.api)
        && ObjectUtils.equal(options, key.options);
  }

  @Override
  public final int hashCode() {
    return hashValue;
  }

  public final Api.ClientBuilderBase<?> getApi() {
    return api.getClientKey();
  }

  public final boolean isIdentityOnly() {
    return identityOnly;
  }
}
