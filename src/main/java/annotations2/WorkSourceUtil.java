/*
 * Builds and reads android.os.WorkSource objects that attribute work to package UIDs, tolerating
 * platforms that lack parts of the WorkSource API. The WorkSource and WorkChain methods are looked
 * up once by reflection into static fields at class load. Each lookup yields null on failure, and
 * callers check for null and swallow invocation errors, so missing features degrade to empty
 * results or partial sources instead of exceptions. fromPackage and fromPackages resolve a
 * package's UID through PackageInfoSource, then add it flat or, when work chains exist, as a chain
 * ending at this process's UID. getNames reads entries back through sizeOf and getNameAt.
 */
package annotations2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import annotation.Keep;
import lint.LintSuppression;
import nullness.CanBeNull;
import wrappers.PackageInfoSource;

@Keep
public class WorkSourceUtil {
    /**
     * The process UID, captured once; fromPackages uses it as the chain's final node.
     */
    private static final int myUid = android.os.Process.myUid();
    /**
     * Static initializers run in declaration order at class load. Each find method catches lookup
     * exceptions and yields null instead.
     */
    private static final Method addUidMethod = findAddMethod();
    private static final Method addWithNameMethod = findAddWithNameMethod();
    private static final Method sizeMethod = findSizeMethod();
    private static final Method getMethod = findGetMethod();
    private static final Method getNameMethod = findGetNameMethod();
    private static final Method createWorkChainMethod = findCreateWorkChainMethod();
    private static final Method addNodeMethod = findAddNodeMethod();

    private WorkSourceUtil() {
    }

    private static Method findGetNameMethod() {
        // Only attempted when MissingValue reports name support. Otherwise the field stays null
        // and getNameAt always returns null.
        if (MissingValue.isNameSupported()) {
            try {
                return WorkSource.class.getMethod("getName", Integer.TYPE);
            } catch (Exception e) {
            }
        }

        return null;
    }

    /**
     * Skips fromPackage's checks. The add silently does nothing when neither add method was found.
     */
    private static WorkSource newWorkSource(int uid, String packageName) {
        WorkSource workSource = new WorkSource();
        addToWorkSource(workSource, uid, packageName);
        return workSource;
    }

    private static final Method findCreateWorkChainMethod() {
        if (MissingValue.isWorkChainSupported()) {
            try {
                return WorkSource.class.getMethod("createWorkChain");
            } catch (Exception e) {
            }
        }
        return null;
    }

    @LintSuppression("PrivateApi")
    private static final Method findAddNodeMethod() {
        if (MissingValue.isWorkChainSupported()) {
            try {
                return Class.forName("android.os.WorkSource$WorkChain").getMethod("addNode", Integer.TYPE, String.class);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Returns the UID, or -1 when the package is unknown or has no ApplicationInfo. The caller
     * treats any negative value as failure.
     */
    private static int getUidForPackage(Context context, String packageName) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = PackageInfoSource.getPackageManager(context).getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the message is built but not used
            String valueOf = String.valueOf(packageName);
            if (valueOf.length() != 0) {
                "Could not find package: ".concat(valueOf);
            } else {
                new String("Could not find package: ");
            }
            return -1;
        }
        if (applicationInfo != null) {
            return applicationInfo.uid;
        }
        String valueOf2 = String.valueOf(packageName);
        if (valueOf2.length() != 0) {
            "Could not get applicationInfo from package: ".concat(valueOf2);
        } else {
            new String("Could not get applicationInfo from package: ");
        }
        return -1;
    }

    @Keep
    @CanBeNull
    public static WorkSource fromPackage(Context context, @CanBeNull String packageName) {
        // Any null input, or a context without a PackageManager, returns null before any lookup.
        if (context == null || context.getPackageManager() == null || packageName == null) {
            return null;
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = PackageInfoSource.getPackageManager(context).getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (packageName.length() != 0) {
                "Could not find package: ".concat(packageName);
            } else {
                new String("Could not find package: ");
            }
            return null;
        }
        if (applicationInfo == null) {
            if (packageName.length() != 0) {
                "Could not get applicationInfo from package: ".concat(packageName);
            } else {
                new String("Could not get applicationInfo from package: ");
            }
            return null;
        }
        // The package name is recorded with the UID only when the name-aware add exists.
        return newWorkSource(applicationInfo.uid, packageName);
    }

    @CanBeNull
    private static String getNameAt(WorkSource workSource, int i) {
        if (getNameMethod == null) {
            return null;
        }
        try {
            // Any reflective failure maps to null, for example an out-of-range index wrapped in
            // InvocationTargetException.
            return (String) getNameMethod.invoke(workSource, new Object[]{Integer.valueOf(i)});
        } catch (Exception e) {
            return null;
        }
    }

    private static Method findAddMethod() {
        Method method;
        try {
            method = WorkSource.class.getMethod("add", new Class[]{Integer.TYPE});
        } catch (Exception e) {
            method = null;
        }
        return method;
    }

    @Keep
    public static List<String> getNames(@CanBeNull WorkSource workSource) {
        // A null source, or a size that cannot be read, gives an immutable empty list. Otherwise
        // the result is a fresh mutable ArrayList.
        int size = workSource == null ? 0 : sizeOf(workSource);
        if (size == 0) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            String nameAt = getNameAt(workSource, i);
            // Names flagged by SessionCleaner.isEmpty are skipped, so the list can be shorter than
            // size. For example, size 3 with one flagged name gives two names.
            if (!SessionCleaner.isEmpty(nameAt)) {
                arrayList.add(nameAt);
            }
        }
        return arrayList;
    }

    private static void addToWorkSource(WorkSource workSource, int i, @CanBeNull String str) {
        // Prefers the two-argument add so the package name is recorded, and turns a null name into
        // an empty string. It falls back to the UID-only add. Reflective errors in either path are
        // ignored.
        if (addWithNameMethod != null) {
            try {
                Method method = addWithNameMethod;
                Object[] objArr = new Object[2];
                objArr[0] = Integer.valueOf(i);
                if (str == null) {
                    str = "";
                }
                objArr[1] = str;
                method.invoke(workSource, objArr);
            } catch (Exception e) {
            }
        } else if (addUidMethod != null) {
            try {
                addUidMethod.invoke(workSource, new Object[]{Integer.valueOf(i)});
            } catch (Exception e2) {
            }
        }
    }

    @Keep
    public static WorkSource fromPackages(Context context, String str, String str2) {
        WorkSource workSource = null;
        // Both package names are required. If any argument is missing, workSource stays null and
        // null is returned.
        if (!(context == null || context.getPackageManager() == null || str2 == null || str == null)) {
            int uidForPackage = getUidForPackage(context, str);
            // Only the first package is resolved to a UID; an unknown first package returns null.
            if (uidForPackage < 0) {
                return null;
            }
            workSource = new WorkSource();
            // Without work-chain support, falls back to a flat entry for the first package's UID.
            if (createWorkChainMethod == null || addNodeMethod == null) {
                addToWorkSource(workSource, uidForPackage, str);
            } else {
                // A reflective failure leaves a partial or empty chain, but the WorkSource is
                // still returned.
                try {
                    Object invoke = createWorkChainMethod.invoke(workSource, new Object[0]);
                    // The chain goes from the package's UID to this process. For UID 10050 and
                    // myUid 10020 the nodes are (10050, str) then (10020, str2). If the package
                    // runs as this process, only the second node is added, so the UID does not
                    // appear twice.
                    if (uidForPackage != myUid) {
                        addNodeMethod.invoke(invoke, new Object[]{Integer.valueOf(uidForPackage), str});
                    }
                    addNodeMethod.invoke(invoke, new Object[]{Integer.valueOf(myUid), str2});
                } catch (Exception e) {
                }
            }
        }
        return workSource;
    }

    @Keep
    public static boolean hasUpdateStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getPackageManager() == null) {
            return false;
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED. The check is made against this app's
        // own package name.
        return PackageInfoSource.getPackageManager(context).checkPermission("android.permission.UPDATE_DEVICE_STATS", context.getPackageName()) == 0;
    }

    private static Method findAddWithNameMethod() {
        Method method = null;
        if (MissingValue.isNameSupported()) {
            try {
                // The two-argument add(int, String) is only looked up when names are supported, so
                // its absence makes addToWorkSource use the UID-only add.
                method = WorkSource.class.getMethod("add", new Class[]{Integer.TYPE, String.class});
            } catch (Exception e) {
            }
        }
        return method;
    }

    private static Method findGetMethod() {
        Method method;
        try {
            method = WorkSource.class.getMethod("get", new Class[]{Integer.TYPE});
        } catch (Exception e) {
            method = null;
        }
        return method;
    }

    private static Method findSizeMethod() {
        Method method;
        try {
            method = WorkSource.class.getMethod("size", new Class[0]);
        } catch (Exception e) {
            method = null;
        }
        return method;
    }

    /**
     * A missing method or a failed call reports size 0, which makes getNames return an empty list.
     */
    private static int sizeOf(WorkSource workSource) {
        if (sizeMethod == null) {
            return 0;
        }
        try {
            return ((Integer) sizeMethod.invoke(workSource, new Object[0])).intValue();
        } catch (Exception e) {
            return 0;
        }
    }
}
