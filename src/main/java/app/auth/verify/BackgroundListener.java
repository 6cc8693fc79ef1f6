package app.auth.verify;

import api.internal.BackgroundDetector;

/**
 * Pauses proactive token refresh while the app is in the background and resumes it in front.
 */
public final class BackgroundListener implements BackgroundDetector.Listener {
    private final TokenRefresher refresher;

    public BackgroundListener(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onBackgroundChanged(boolean background) {
        TokenRefresher.setSuspended(refresher, background);
        if (background) {
            refresher.cancel();
        } else if (TokenRefresher.isScheduled(refresher)) {
            TokenRefresher.getTimer(refresher).schedule();
        }
    }
}
