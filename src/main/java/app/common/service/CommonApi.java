/*
 * Builds the common API once, in a static initializer: a fresh client key and a ClientFactory are
 * combined into the API named "Common.API", and CommonApiImpl is the entry point whose requests
 * run on clients made by that factory. The key and builder have to exist before the API object,
 * because its constructor takes both.
 */
package app.common.service;

import api2.Api;
import keep.Keep;

public final class CommonApi {
    @Keep
    public static final Api<Api.ApiOptions.NoOptions> API;
    public static final CommonApiFactory API_IMPL;
    @Keep
    public static final Api.ClientKey<CommonServiceClient> CLIENT_BUILDER;
    private static final Api.ClientBuilder<CommonServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER_FACTORY;

    static {
        Api.ClientKey<CommonServiceClient> clientKey = new Api.ClientKey<>();
        CLIENT_BUILDER = clientKey;
        Api.ClientBuilder<CommonServiceClient, Api.ApiOptions.NoOptions> clientBuilder = new ClientFactory();
        CLIENT_BUILDER_FACTORY = clientBuilder;
        API = new Api<>("Common.API", clientBuilder, clientKey);
        API_IMPL = new CommonApiImpl();
    }
}
