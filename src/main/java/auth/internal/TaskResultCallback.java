/*
 * Adapts an auth callback to an API callback. A success result, cast to IdentifierResponse, is
 * forwarded as profile data, and an error message becomes a status through ErrorMapper.
 */
package auth.internal;

import app.auth.verify.ErrorMapper;
import nullness.Nullable;

public final class TaskResultCallback implements AuthCallback {
    public final ApiCallback taskSource;

    public TaskResultCallback(AuthClient authClient, ApiCallback taskSource) {
        this.taskSource = taskSource;
    }

    public void onSuccess(Object obj) {
        this.taskSource.onProfileData(((IdentifierResponse) obj).getValue());
    }

    public void onError(@Nullable String statusMsg) {
        this.taskSource.onStatus(ErrorMapper.toStatus(statusMsg));
    }
}
