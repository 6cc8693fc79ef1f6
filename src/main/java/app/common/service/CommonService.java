/*
 * Remote interface of the common service, whose one call hands it a CommonCallbacks to report back
 * through.
 */
package app.common.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonService extends IInterface {
    void registerCallbacks(CommonCallbacks commonCallbacks) throws RemoteException;
}
