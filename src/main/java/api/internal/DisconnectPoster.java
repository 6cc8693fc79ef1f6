/*
 * Releasable whose run() moves work onto ApiManager's handler thread by posting a ConnectRunnable
 * that wraps this poster and its ApiInstance owner.
 */
package api.internal;

import app.common.ServiceClient2;

public final class DisconnectPoster implements ServiceClient2.Releasable {
    public final ApiManager.ApiInstance owner;

    public DisconnectPoster(ApiManager.ApiInstance apiInstance) {
        this.owner = apiInstance;
    }

    @Override
    public final void run() {
        ApiManager.getHandler(ApiManager.getInstance()).post(new ConnectRunnable(this));
    }
}
