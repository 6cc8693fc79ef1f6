/*
 * Credential that passes a provider id and credential string to its base class, and holds user
 * info, a provider id and a tenant id set through chainable setters.
 */
package auth;

import nullness.NonNull;
import nullness.Nullable;

public final class EmailCredential extends AuthCredentialBase {

    @Nullable
    private AuthCredential userInfo;
    @Nullable
    private String providerId;
    @Nullable
    private String tenantId;

    /**
     * The providerId argument goes only to the superclass, so the providerId field, and
     * getProviderId, stay null until setProviderId is called.
     */
    public EmailCredential(@NonNull String providerId,
                    @NonNull String credential) {
        super(providerId, credential);
    }

    @Nullable
    public AuthCredential getUserInfo() {
        return userInfo;
    }

    @Nullable
    public String getProviderId() {
        return providerId;
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    @NonNull
    public final EmailCredential setTenantId(@NonNull String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    @NonNull
    public final EmailCredential setUserInfo(@NonNull AuthCredential userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    @NonNull
    public final EmailCredential setProviderId(@NonNull String providerId) {
        this.providerId = providerId;
        return this;
    }
}
