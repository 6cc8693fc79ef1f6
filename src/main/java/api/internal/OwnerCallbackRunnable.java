package api.internal;

import signin.SignInResponse;

/**
 * When run, hands result to owner through GithubAuthCredentialCreator.handleResult on the running
 * thread.
 */
public final class OwnerCallbackRunnable implements Runnable {
    private final GithubAuthCredentialCreator owner;
    private final SignInResponse result;

    public OwnerCallbackRunnable(GithubAuthCredentialCreator owner, SignInResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        GithubAuthCredentialCreator.handleResult(owner, result);
    }
}
