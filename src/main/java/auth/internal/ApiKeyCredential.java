/*
 * Credential holding a non-empty API key, whose equality and hashing combine the key with the
 * inherited autoResolve flag.
 */
package auth.internal;

import api2.Api;
import app.common.ObjectUtils;
import app.common.Preconditions;

public final class ApiKeyCredential extends CredentialBase implements Api.ApiOptions.ApiOptionsBase {
  private final String apiKey;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ApiKeyCredential)) {
      return false;
    } else {
      ApiKeyCredential other = (ApiKeyCredential)obj;
      return ObjectUtils.equal(this.apiKey, other.apiKey) && this.autoResolve == other.autoResolve;
    }
  }

  @Override
  public final int hashCode() {
    // The flag term adds 1 when autoResolve is false and 0 when it is true, so objects equal on
    // key and flag hash alike.
    return ObjectUtils.hashCode(this.apiKey) + (1 ^ (this.autoResolve ? 1 : 0));
  }

  @Override
  public final ApiKeyCredential clone() {
    String apiKey = Preconditions.checkNotEmpty(this.apiKey);
    return new ApiKeyCredential(apiKey, null);
  }

  public ApiKeyCredential(String apiKey, ClientFactory clientFactory) {
    // A null or empty key fails here with the given message.
    this.apiKey = Preconditions.checkNotEmptyWithMessage(apiKey, "A valid API key must be provided");
  }

  public final String getApiKey() {
    return this.apiKey;
  }
}
