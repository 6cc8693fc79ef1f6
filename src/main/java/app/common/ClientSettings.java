/*
 * Describes how a service client should connect: account, requested scopes, per-API options, view,
 * package names and a session environment, assembled through the Builder or by fromContext. The
 * constructor stores the base scopes as a read-only set. It also precomputes allScopes, the union
 * of those scopes with every per-API option's scopes, which getAllScopesInternal returns without
 * recomputing. getScopesForApi instead merges per call for one API. The session id is the only
 * field that can change after construction.
 */
package app.common;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import annotations2.KeepMarker;
import api2.Api;
import api2.GoogleApiClient;
import checks.KeepAnnotation;
import androidx.collection.ArraySet;
import markers.Keep;
import signin.SignInOptions;

@Keep
@KeepMarker
public final class ClientSettings {
    /**
     * Extra scopes attached to one API; the set is required and is exposed only as a read-only
     * view.
     */
    public static final class ApiOptions {
        public final Set<Scope> scopes;

        public ApiOptions(Set<Scope> scopes) {
            Preconditions.checkNotNull(scopes);
            this.scopes = Collections.unmodifiableSet(scopes);
        }
    }

    /**
     * Mutable collector for ClientSettings. Every setter returns the builder so calls can be
     * chained, and build() can be called at any point with whatever has been set so far.
     */
    @Keep
    public static final class Builder {
        private Account account;
        private ArraySet<Scope> scopes;
        private int apiVersion;
        private View view;
        private String clientPackageName;
        private SignInOptions sessionEnvironment;
        private String realClientPackageName;
        private Map<Api<?>, ApiOptions> apiOptions;
        private boolean forceDefaultAccount;

        public Builder() {
            // Defaults are API version 0 and the DEFAULT sign-in options; the account, scopes,
            // options map and package names stay null until set.
            this.apiVersion = 0;
            this.sessionEnvironment = SignInOptions.DEFAULT;
        }

        public final Builder setSessionEnvironment(SignInOptions sessionEnvironment) {
            this.sessionEnvironment = sessionEnvironment;
            return this;
        }

        public final Builder setApiVersion(int apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public final Builder setView(View view) {
            this.view = view;
            return this;
        }

        public final Builder addScopes(Collection<Scope> scopes) {
            // The scope set is created lazily, so a builder that never adds scopes passes null to
            // the constructor, which turns it into an empty set.
            if(this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setApiOptions(Map<Api<?>, ApiOptions> apiOptions) {
            this.apiOptions = apiOptions;
            return this;
        }

        @Keep
        public final ClientSettings build() {
            // The builder's own scope set and options map are handed over as they are, and the
            // constructor decides how null values are replaced.
            return new ClientSettings(this.account, this.scopes, this.apiOptions, this.apiVersion, this.view, this.clientPackageName, this.realClientPackageName, this.sessionEnvironment, this.forceDefaultAccount);
        }

        public final Builder setClientPackageName(String clientPackageName) {
            this.clientPackageName = clientPackageName;
            return this;
        }

        public final Builder addScope(Scope scope) {
            if(this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.add(scope);
            return this;
        }

        public final Builder enableForceDefaultAccount() {
            this.forceDefaultAccount = true;
            return this;
        }

        @Keep
        public final Builder setRealClientPackageName(String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }
    }

    public static final String SESSION_ID_KEY = "com.google.android.gms.common.internal.ClientSettings.sessionId";
    private final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allScopes;
    private final Map<Api<?>, ApiOptions> apiOptionsMap;
    private final View view;
    private final int apiVersion;
    private final String clientPackageName;
    private final String realClientPackageName;
    /**
     * Not final and not set by either constructor; it stays null until setSessionId is called.
     */
    private Integer sessionId;
    private final SignInOptions sessionEnvironment;
    private final boolean forceDefaultAccount;

    /**
     * Same as the full constructor with forceDefaultAccount set to false.
     */
    @Keep
    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiOptions> apiOptions, int apiVersion, View view, String clientPackageName, String realClientPackageName, SignInOptions sessionEnvironment) {
        this(account, scopes, apiOptions, apiVersion, view, clientPackageName, realClientPackageName, sessionEnvironment, false);
    }

    /**
     * Builds the settings from a GoogleApiClient builder created for this context, with only that
     * builder's defaults applied.
     */
    @Keep
    public static ClientSettings fromContext(Context context) {
        return new GoogleApiClient.Builder(context).buildClientSettings();
    }

    @KeepAnnotation
    public final String getRealClientPackageName() {
        return this.realClientPackageName;
    }

    @Keep
    public final Set<Scope> getScopesForApi(Api<?> api) {
        // Example: base scopes {A} plus options for this API with {B} give a new set {A, B}. With
        // no entry or an empty option set, the read-only base set itself is returned, and attempts
        // to modify it throw.
        ApiOptions options = this.apiOptionsMap.get(api);
        if(options != null && !options.scopes.isEmpty()) {
            HashSet<Scope> combined = new HashSet<>(this.scopes);
            combined.addAll(options.scopes);
            return combined;
        }
        return this.scopes;
    }

    @KeepAnnotation
    @Keep
    public final String getClientPackageName() {
        return this.clientPackageName;
    }

    @Keep
    public final Set<Scope> getRequestedScopes() {
        return this.scopes;
    }

    @KeepAnnotation
    public final SignInOptions getSessionEnvironment() {
        return this.sessionEnvironment;
    }

    @KeepAnnotation
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @KeepAnnotation
    @Keep
    public final View getView() {
        return this.view;
    }

    @Deprecated
    @KeepAnnotation
    @Keep
    public final String getAccountName() {
        return this.account == null ? null : this.account.name;
    }

    @Keep
    public final int getApiVersion() {
        return this.apiVersion;
    }

    @KeepAnnotation
    @Keep
    public final Account getAccount() {
        return this.account;
    }

    @Keep
    public final Account getAccountOrDefault() {
        // Without an account, a placeholder account of type com.google is created on each call;
        // the stored account field stays null.
        return this.account == null ? new Account("<<default account>>", "com.google") : this.account;
    }

    public final boolean isForceDefaultAccount() {
        return this.forceDefaultAccount;
    }

    public final Map<Api<?>, ApiOptions> getApiOptions() {
        return this.apiOptionsMap;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Keep
    public final Set<Scope> getAllScopesInternal() {
        return this.allScopes;
    }

    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiOptions> apiOptions, int apiVersion, View view, String clientPackageName, String realClientPackageName, SignInOptions sessionEnvironment, boolean forceDefaultAccount) {
        this.account = account;
        // A null scope set becomes an empty set, so the scope getters never return null.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        if(apiOptions == null) {
            // A null options map becomes an empty map, keeping getScopesForApi and the loop below
            // free of null checks.
            apiOptions = Collections.emptyMap();
        }
        this.apiOptionsMap = apiOptions;
        this.view = view;
        this.apiVersion = apiVersion;
        this.clientPackageName = clientPackageName;
        this.realClientPackageName = realClientPackageName;
        this.sessionEnvironment = sessionEnvironment;
        this.forceDefaultAccount = forceDefaultAccount;
        // Example: scopes {A} with options {api1 → {B}, api2 → {A, C}} give allScopes {A, B, C};
        // duplicates collapse because the union is built in a HashSet.
        HashSet<Scope> all = new HashSet<>(this.scopes);
        for(ApiOptions options: apiOptions.values()) {
            all.addAll(options.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(all);
    }
}
