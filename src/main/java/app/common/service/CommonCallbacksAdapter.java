/*
 * Callback whose onResult drops the value, so subclasses override only the calls they need.
 */
package app.common.service;

import android.os.RemoteException;

public class CommonCallbacksAdapter extends CommonCallbacksStub {
    @Override // app.common.service.CommonCallbacks
    public void onResult(int i) throws RemoteException {
    }
}
