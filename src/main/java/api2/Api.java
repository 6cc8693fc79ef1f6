/*
 * Describes one pluggable API by a name, the builder that creates its client connection and the
 * key under which that client is stored. It also declares the option, client and builder types
 * that GoogleApiClient.Builder relies on. The builder takes scopes from ApiBase.getImpliedScopes,
 * calls getSimpleClientBuilder().createClient for each added Api, and files the returned
 * ClientConnection under getClientKey(). The ApiOptions sub-interfaces decide which addApi
 * overloads accept an Api: marker options allow adding an Api without options, while base options
 * require them.
 */
package api2;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import api.FeatureInfo;
import app.common.AccountAccessor2;
import app.common.ClientSettings;
import app.common.Preconditions;
import app.common.ServiceClient2;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import nullness.NonNull;
import nullness.Nullable;

/**
 * O bounds the options type for this API, so the addApi overloads can check at compile time
 * whether options are required.
 */
public final class Api<O extends Api.ApiOptions> {

    private final String name;
    /**
     * Set by the constructor and read in two ways: as an ApiBase for implied scopes, and as a
     * ClientBuilder to create the client.
     */
    private final ClientBuilder<?, O> clientBuilder;
    /**
     * This constructor stores null here and in serviceClientKey; it fills only clientBuilder and
     * clientKey.
     */
    private final ServiceClientBuilder<?, O> serviceClientBuilder;
    private final ServiceClientKey<?> serviceClientKey;
    private final ClientKey<?> clientKey;

    /**
     * The builder and the key must be non-null; name is stored unchecked and appears in the
     * builder's error messages.
     */
    public <C extends ClientConnection> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        Preconditions.checkNotNullWithMessage(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNullWithMessage(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        serviceClientBuilder = null;
        this.clientKey = clientKey;
        serviceClientKey = null;
    }

    /**
     * Returns the key that GoogleApiClient.Builder.build uses to file this API's client in its
     * client map. The exception covers a null key, which the constructor already checks against.
     */
    public final ClientKey<?> getClientKey() {
        if (this.clientKey != null) {
            return this.clientKey;
        }
        throw new IllegalStateException(
                "This API was constructed with null client keys. This should not be possible.");
    }

    public final ApiBase<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The state check passes whenever clientBuilder is non-null. Unlike getClientBuilder, the
     * result is typed as a ClientBuilder, which build needs in order to call createClient.
     */
    public final ClientBuilder<?, O> getSimpleClientBuilder() {
        Preconditions.checkStateWithMessage(this.clientBuilder != null,
                "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        return this.clientBuilder;
    }

    @annotations.Keep
    public interface AnyClient {
    }

    @annotations.Keep
    @annotations2.KeepMarker
    public static class ClientBuilder<T extends ClientConnection, O> extends Api.ApiBase<T, O> {
        /**
         * Takes the GoogleApiClient listener types. These extend ConnectionCallbacks2 and
         * ResultDeliverer, so the call forwards unchanged to buildClient.
         */
        @Deprecated
        @annotations.Keep
        public T createClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                              GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
            return this.buildClient(context, looper, clientSettings, options, connectionCallbacks,
                    connectionFailedListener);
        }

        /**
         * Subclasses override this to construct the connection. The base version throws, so an Api
         * whose builder doesn't override it fails inside GoogleApiClient.Builder.build.
         */
        @annotations.Keep
        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                             ConnectionCallbacks2 connectionCallbacks, ResultDeliverer connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    @annotations.Keep
    public static class ClientBuilderBase<T extends AnyClient> {
    }

    @annotations2.KeepMarker
    public static class ServiceClientBuilder<T extends ServiceClient<? extends IInterface>, O> extends ApiBase<T, O> {
    }

    @annotations2.KeepMarker
    public static final class ServiceClientKey<C extends ServiceClient<? extends IInterface>> extends ClientBuilderBase<C> {
    }

    /**
     * Typed key for a client of type C. build stores each created client under its Api's
     * ClientKey, and getClient accepts a ClientBuilderBase of the same client type.
     */
    @annotations.Keep
    @annotations2.KeepMarker
    public static final class ClientKey<C extends AnyClient> extends ClientBuilderBase<C> {
    }

    public interface ApiOptions {
        /**
         * Options type for APIs with no settings. The private constructor means no instance can be
         * created outside Api, so such APIs go through the option-less addApi overloads.
         */
        public static final class NoOptions implements Api.ApiOptions.ApiOptionsMarker {

            private NoOptions() {
            }
        }

        interface GoogleSignInOptionsHolder extends ApiOptionsBase {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Extends both the marker and the base options, so an Api with these options can be added
         * either with or without an options object.
         */
        interface AccountOptions extends ApiOptionsBase, Api.ApiOptions.ApiOptionsMarker {
            Account getAccount();
        }

        /**
         * APIs whose options type extends this can be added with null options through addApi(api)
         * and addApiWithImpliedScopes.
         */
        interface ApiOptionsMarker extends Api.ApiOptions {
        }

        /**
         * APIs whose options type extends this go through the addApi overloads that reject null
         * options.
         */
        interface ApiOptionsBase extends Api.ApiOptions {
        }

        interface ScopedOptions extends ApiOptionsBase, Api.ApiOptions.ApiOptionsMarker {
        }
    }

    @annotations.Keep
    public interface ClientConnection extends Api.AnyClient {
        @annotations.Keep
        boolean requiresGooglePlayServices();

        @annotations.Keep
        @NonNull
        Set<Scope> getScopes();

        @annotations.Keep
        void getRemoteService(AccountAccessor2 accountAccessor, Set<Scope> scopes);

        @annotations.Keep
        String getEndpointPackageName();

        @annotations.Keep
        boolean usesDefaultAccount();

        @annotations.Keep
        @Nullable
        IBinder getServiceBinder();

        @annotations.Keep
        void connect2(ServiceClient2.ConnectionProgressCallbacks connectionCallbacks);

        @annotations.Keep
        boolean isConnected();

        @annotations.Keep
        void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

        @annotations.Keep
        void disconnect2();

        @annotations.Keep
        FeatureInfo[] getRequiredFeatures();

        @annotations.Keep
        boolean isConnectionInProgress();

        @annotations.Keep
        boolean usesServiceBroker();

        @annotations.Keep
        int getMinApkVersion();

        @annotations.Keep
        FeatureInfo[] getAvailableFeatures();

        @annotations.Keep
        boolean requiresAccount();

        @annotations.Keep
        void notifyCallback(ServiceClient2.Releasable releasable);

        @annotations.Keep
        Intent createSignInIntent();
    }

    public interface ServiceClient<T extends IInterface> extends AnyClient {
        String getServiceDescriptor();

        String getStartServiceAction();

        Context getContext();

        T createServiceInterface(IBinder b);

        void setService(int i, T t);
    }

    @annotations.Keep
    @annotations2.KeepMarker
    public static class ApiBase<T extends Api.AnyClient, O> {
        /**
         * Equal to Integer.MAX_VALUE; it is the value the default getPriority returns.
         */
        @annotations.Keep
        public static final int PRIORITY_MAX = 2147483647;

        /**
         * build treats a builder with this priority specially: it records whether options were
         * given for that API.
         */
        @annotations.Keep
        public static final int PRIORITY_HIGHEST = 1;

        @annotations.Keep
        public static final int PRIORITY_MIN = 2;

        /**
         * The default adds no scopes, so an API that doesn't override this leaves the builder's
         * implied-scope sets unchanged.
         */
        @annotations.Keep
        public List<Scope> getImpliedScopes(O options) {
            return Collections.emptyList();
        }

        @annotations.Keep
        public int getPriority() {
            return 2147483647;
        }
    }

}
