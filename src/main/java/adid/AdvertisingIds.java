/*
 * Fetches the advertising id and the limit-ad-tracking flag by binding to the Google Play services
 * advertising id service, making two raw binder transactions, then unbinding again. getAdInfo
 * blocks its worker thread on a latch until onServiceConnected hands over the binder. For each
 * code, transact writes the interface token and returns the reply, which getAdInfo reads and
 * recycles. Bind failures, timeouts, interruption and remote errors reach the caller as
 * IOException.
 */
package adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device's advertising id, from Google Play services' advertising id service. The service is
 * bound for each call, so a call blocks (up to 10 s) and must not run on the main thread.
 * Transaction 1 answers the id, transaction 2 whether ad tracking is limited.
 */
public final class AdvertisingIds {
    /**
     * Written as the interface token of every request parcel in transact.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    /**
     * Volatile, so a value set by setFetchInProgress on one thread is seen by other threads.
     */
    private static volatile boolean fetchInProgress;

    private AdvertisingIds() {
    }

    public static void setFetchInProgress(boolean inProgress) {
        fetchInProgress = inProgress;
    }

    public static Info getAdInfo(Context context) throws IOException {
        // The main thread is refused because the latch wait below would block it while
        // onServiceConnected, which the platform delivers on the main thread, could never run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        // Filled by onServiceConnected on another thread; counting down the latch after the set
        // makes the binder visible to the waiting thread.
        final AtomicReference<IBinder> bound = new AtomicReference<>();
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound.set(service);
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // BIND_AUTO_CREATE starts the service if it is not already running.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Unbinding after a false result releases any connection record the platform kept for
            // this connection object.
            context.unbindService(connection);
            throw new IOException("Google Play services not available");
        }
        try {
            // await returns false once 10 s pass without onServiceConnected, so a stalled service
            // ends in IOException instead of an endless wait.
            if (!connected.await(10, TimeUnit.SECONDS)) {
                throw new IOException("Timed out waiting for the advertising id service");
            }
            IBinder binder = bound.get();
            if (binder == null) {
                throw new IOException("Google Play services not available");
            }
            // Code 1 replies with the id string; transact hands the reply over, so it is recycled
            // here once read.
            Parcel reply = transact(binder, 1);
            String id = reply.readString();
            reply.recycle();
            reply = transact(binder, 2);
            // Code 2 replies with an int, and any nonzero value means tracking is limited.
            boolean limited = reply.readInt() != 0;
            reply.recycle();
            return new Info(id, limited);
        } catch (InterruptedException e) {
            throw new IOException("Interrupted", e);
        } catch (RemoteException e) {
            throw new IOException("Remote exception", e);
        } finally {
            // Runs on success and on every exception, so the binding never outlives the call.
            context.unbindService(connection);
        }
    }

    /**
     * Sends one synchronous transaction and returns the reply, which the caller must recycle; the
     * request parcel is recycled here in every case.
     */
    private static Parcel transact(IBinder binder, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, before any payload is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
