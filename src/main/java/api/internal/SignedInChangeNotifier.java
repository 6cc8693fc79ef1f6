/*
 * Forwards background-state changes to the ApiManager's handler as message 1 carrying the boolean,
 * so they are processed on that handler's thread.
 */
package api.internal;

public final class SignedInChangeNotifier implements BackgroundDetector.Listener {
    private final ApiManager owner;

    public SignedInChangeNotifier(ApiManager apiManager) {
        owner = apiManager;
    }

    @Override
    public final void onBackgroundChanged(boolean z) {
        ApiManager.getHandler(owner).sendMessage(ApiManager.getHandler(owner).obtainMessage(1, Boolean.valueOf(z)));
    }
}
