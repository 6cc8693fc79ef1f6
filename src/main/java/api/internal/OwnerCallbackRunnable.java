package api.internal;

import signin.SignInResponse;

/**
 * When run, hands result to owner through SignInCoordinator.handleResult on the running
 * thread.
 */
public final class OwnerCallbackRunnable implements Runnable {
    private final SignInCoordinator owner;
    private final SignInResponse result;

    public OwnerCallbackRunnable(SignInCoordinator owner, SignInResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleResult(owner, result);
    }
}
