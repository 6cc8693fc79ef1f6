package auth.internal;

import androidx.annotation.Nullable;

/** What a token request is made for: the tenant whose account signs in. */
public final class TokenRequestOptions {
    @Nullable
    private final String tenantId;

    public TokenRequestOptions(@Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }
}
