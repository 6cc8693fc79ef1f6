package api.internal;

// Invokes a follow-up step on the given API instance.

public final class FinishRunnable implements Runnable {

    private final ApiManager.ApiInstance instance;

    public FinishRunnable(ApiManager.ApiInstance apiInstance) {
        this.instance = apiInstance;
    }

    @Override
    public final void run() {
        // Runs retry on the stored instance when this runnable is executed.
        ApiManager.ApiInstance.scheduleRetryFor(this.instance);
    }

}
