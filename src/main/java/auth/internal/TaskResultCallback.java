package auth.internal;

import app.auth.verify.StatusMapper;
import nullness.Nullable;

public final class TaskResultCallback implements AuthCallback {
    public final TaskSource taskSource;

    public TaskResultCallback(AuthClient authClient, TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    public void onSuccess(Object obj) {
        // The success object must be a ResultValue, and its value completes the task.
        this.taskSource.setResult(((ResultValue) obj).getValue());
    }

    public void onFailure(@Nullable String statusMsg) {
        this.taskSource.setFailure(StatusMapper.toStatus(statusMsg));
    }
}
