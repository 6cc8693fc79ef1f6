package playservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

import api.FeatureInfo;
import api.KnownCertificates;
import api.PlayServicesUtil;
import app.common.ConnectionInfo;
import app.common.ConnectionRequest;
import app.common.GmsCallbacks;
import app.common.ServiceBroker;
import app.common.service.CommonCallbacks;
import app.common.service.CommonService;
import app.support.BaseBinder;

/**
 * Stands in for Google Play services, the host program (package com.google.android.gms) that the
 * Play-services clients bind to. install() puts its package entry (and the Play Store's) into
 * Robolectric's package manager, at the version the client requires and presenting the certificate
 * the client holds as its release certificate (api/KnownCertificates, kept as it is), and answers
 * the bind of each registered API's start action with a service broker: asked for the service, the
 * broker hands back that API's binder and its features. The common service (Common.API) is
 * registered by install; other areas register their API binders with register().
 */
public final class PlayServicesStandIn extends Service {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String COMMON_ACTION = "com.google.android.gms.common.service.START";

    private static final Map<String, Registration> apis = new LinkedHashMap<>();

    private static final class Registration {
        final IBinder service;
        final FeatureInfo[] features;

        Registration(IBinder service, FeatureInfo[] features) {
            this.service = service;
            this.features = features;
        }
    }

    /** Installs the package entries, enabled, and registers the common service. */
    public static void install(Context context) {
        Application app = (Application) context.getApplicationContext();
        Signature signature = new Signature(((api.CertificateHash) KnownCertificates.KNOWN_CERTIFICATES[0]).getBytes());
        shadowOf(app.getPackageManager()).installPackage(packageInfo(STORE_PACKAGE, 83032110, signature));
        shadowOf(app.getPackageManager()).installPackage(
                packageInfo(PACKAGE, PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE, signature));
        register(app, COMMON_ACTION, new CommonServiceBinder(), new FeatureInfo("common", 1));
    }

    /** Turns the package off or on again, as the user can in the system settings. */
    public static void setEnabled(Context context, boolean enabled) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            info.applicationInfo.enabled = enabled;
            shadowOf(context.getPackageManager()).installPackage(info);
        } catch (Exception e) {
            throw new IllegalStateException("Play services stand-in is not installed", e);
        }
    }

    /** Removes the package entry; binds to it then find no service. */
    public static void uninstall(Context context) {
        shadowOf(context.getPackageManager()).removePackage(PACKAGE);
        for (String action : apis.keySet()) {
            shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
                    bindIntent(action), null, null);
        }
        apis.clear();
    }

    /**
     * Answers binds to the API's start action with a broker that hands back the API's binder and
     * reports the features given.
     */
    public static void register(Context context, String startAction, IBinder apiBinder, FeatureInfo... features) {
        apis.put(startAction, new Registration(apiBinder, features));
        answerBind(context, startAction, new Broker(startAction));
    }

    /** Answers binds to a service that its client binds directly, not through the broker, with its binder. */
    public static void registerDirect(Context context, String startAction, IBinder binder) {
        apis.put(startAction, new Registration(binder, new FeatureInfo[0]));
        answerBind(context, startAction, binder);
    }

    private static void answerBind(Context context, String action, IBinder binder) {
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
                bindIntent(action), new ComponentName(PACKAGE, PlayServicesStandIn.class.getName()), binder);
    }

    private static Intent bindIntent(String action) {
        return new Intent(action).setPackage(PACKAGE);
    }

    private static PackageInfo packageInfo(String packageName, int versionCode, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.signatures = new Signature[] {signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        return info;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return apis.containsKey(intent.getAction()) ? new Broker(intent.getAction()) : null;
    }

    /** The service broker behind one start action. */
    private static final class Broker extends ServiceBroker.Stub {
        private final String action;

        Broker(String action) {
            this.action = action;
        }

        @Override
        public void getService(GmsCallbacks callbacks, ConnectionRequest request) throws RemoteException {
            Registration api = apis.get(action);
            if (api == null) {
                callbacks.onConnectedWithBinder(16, null, null);
                return;
            }
            callbacks.onConnectionInfoReceived(0, api.service, new ConnectionInfo(new Bundle(), api.features, 0));
        }
    }

    /** ICommonService: answers each registration of callbacks with status 0. */
    private static final class CommonServiceBinder extends BaseBinder implements CommonService {
        CommonServiceBinder() {
            super("com.google.android.gms.common.internal.service.ICommonService");
        }

        @Override
        public void registerCallbacks(CommonCallbacks callbacks) throws RemoteException {
            callbacks.onResult(0);
        }
    }
}
