/*
 * Base for clients that bind to a remote service interface T, adding account and scope handling on
 * top of ServiceClient2. Every constructor funnels into one of two full constructors, Looper-based
 * or Handler-based. These wrap the optional callbacks in adapters, read the account from
 * ClientSettings and fix the scope set once, after checking that expandScopes added no scopes.
 * Public constructors without a supervisor or resolver argument take them from
 * ClientSupervisor.getInstance and AvailabilityResolver.getInstance.
 */
package app.common;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import annotations2.KeepMarker;
import api.AvailabilityResolver;
import api.FeatureInfo;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import api2.Api;
import api2.GoogleApiClient;
import markers.Keep;
import nullness.NonNull;
import nullness.Nullable;

@Keep
public abstract class ServiceClientBase<T extends IInterface> extends ServiceClient2<T> implements Api.ClientConnection, ConnectionHelper.Callbacks {
    private final ClientSettings clientSettings;
    private final Account account;
    /**
     * Set once in the constructor to the validated result of expandScopes and never replaced.
     */
    private final Set<Scope> scopes;

    @Keep
    @KeepMarker
    public ServiceClientBase(Context context, Handler handler, int clientType, ClientSettings clientSettings) {
        this(context, handler, ClientSupervisor.getInstance(context), AvailabilityResolver.getInstance(), clientType, clientSettings, null, null);
    }

    /**
     * Null callbacks stay null instead of being wrapped, so the base class receives no listener at
     * all.
     */
    @Nullable
    private static ServiceClient2.ConnectionListener wrapConnectionCallbacks(ConnectionCallbacks2 connectionCallbacks) {
        return connectionCallbacks == null ? null : new BundleCallbacksAdapter(connectionCallbacks);
    }

    @Nullable
    private static ServiceClient2.OnFailureListener wrapConnectionFailedListener(ResultDeliverer resultDeliverer) {
        return resultDeliverer == null ? null : new ConnectionFailedListenerAdapter(resultDeliverer);
    }

    // Subclasses may narrow the requested scopes, but never add new ones.
    private final Set<Scope> validateScopes(@NonNull Set<Scope> requestedScopes) {
        // Example: requested {A, B} with an expandScopes returning {A} passes and yields {A};
        // returning {A, C} throws because C was not requested.
        Set<Scope> expandedScopes = this.expandScopes(requestedScopes);
        for(Scope scope: expandedScopes) {
            if(!requestedScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied" + " scopes instead");
            }
        }
        return expandedScopes;
    }

    @Keep
    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    @Override
    @Keep
    @NonNull
    public Set<Scope> getScopes() {
        Set<Scope> result;
        // Scopes are reported only when usesDefaultAccount() is true, otherwise an empty set;
        // getScopes2 always returns the full validated set.
        if(this.usesDefaultAccount()) {
            result = this.scopes;
        }
        else {
            result = Collections.emptySet();
        }
        return result;
    }

    @Override
    @Keep
    public final Set<Scope> getScopes2() {
        return this.scopes;
    }

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Keep
    public ServiceClientBase(Context context, Looper looper, int clientType, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        // This overload requires both callbacks and checks them before delegating; the plain
        // Looper overload below passes null for both.
        this(context, looper, ClientSupervisor.getInstance(context), AvailabilityResolver.getInstance(), clientType, clientSettings, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(resultDeliverer));
    }

    @Deprecated
    @Keep
    public ServiceClientBase(Context context, Looper looper, int clientType, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        // Deprecated overload that casts the public listener types to the internal callback types
        // and passes them on.
        this(context, looper, clientType, clientSettings, ((ConnectionCallbacks2)connectionCallbacks), ((ResultDeliverer)connectionFailedListener));
    }

    @Keep
    public ServiceClientBase(Context context, Looper looper, int clientType, ClientSettings clientSettings) {
        this(context, looper, ClientSupervisor.getInstance(context), AvailabilityResolver.getInstance(), clientType, clientSettings, null, null);
    }

    @KeepMarker
    public ServiceClientBase(Context context, Looper looper, ClientSupervisor clientSupervisor, AvailabilityResolver availabilityResolver, int clientType, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        // The real client package name from the settings is passed to the base; the Handler-based
        // constructor passes no package name.
        super(context, looper, clientSupervisor, availabilityResolver, clientType, ServiceClientBase.wrapConnectionCallbacks(connectionCallbacks), ServiceClientBase.wrapConnectionFailedListener(resultDeliverer), clientSettings.getRealClientPackageName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // expandScopes is overridable and called from the constructor, so an override runs before
        // the subclass's own fields are initialized and must not rely on them.
        this.scopes = this.validateScopes(clientSettings.getAllScopesInternal());
    }

    @KeepMarker
    public ServiceClientBase(Context context, Looper looper, ClientSupervisor clientSupervisor, AvailabilityResolver availabilityResolver, int clientType, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        this(context, looper, clientSupervisor, availabilityResolver, clientType, clientSettings, ((ConnectionCallbacks2)connectionCallbacks), ((ResultDeliverer)connectionFailedListener));
    }

    @KeepMarker
    public ServiceClientBase(Context context, Handler handler, ClientSupervisor clientSupervisor, AvailabilityResolver availabilityResolver, int clientType, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        super(context, handler, clientSupervisor, availabilityResolver, clientType, ServiceClientBase.wrapConnectionCallbacks(connectionCallbacks), ServiceClientBase.wrapConnectionFailedListener(resultDeliverer));
        this.clientSettings = Preconditions.checkNotNull(clientSettings);
        this.account = clientSettings.getAccount();
        this.scopes = this.validateScopes(clientSettings.getAllScopesInternal());
    }

    @Deprecated
    @KeepMarker
    public ServiceClientBase(Context context, Handler handler, ClientSupervisor clientSupervisor, AvailabilityResolver availabilityResolver, int clientType, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        this(context, handler, clientSupervisor, availabilityResolver, clientType, clientSettings, ((ConnectionCallbacks2)connectionCallbacks), ((ResultDeliverer)connectionFailedListener));
    }

    /**
     * Hook for subclasses to narrow the scope set; the default returns it unchanged, and
     * validateScopes rejects any scope the result adds.
     */
    @Keep
    @NonNull
    public Set<Scope> expandScopes(@NonNull Set<Scope> scopes) {
        return scopes;
    }

    @Override
    @Keep
    public FeatureInfo[] getRequiredFeatures() {
        // A new empty array on each call means no required features by default; subclasses
        // override this to declare some.
        return new FeatureInfo[0];
    }
}
