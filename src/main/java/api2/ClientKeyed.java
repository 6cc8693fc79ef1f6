/*
 * Interface for objects that can return the ApiKey for their options type.
 */
package api2;

import api.internal.ApiKey;

public interface ClientKeyed<O extends Api.ApiOptions> {
    ApiKey<O> getApiKey();
}
