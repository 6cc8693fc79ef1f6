package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

/**
 * Declares the measurement module the app ships (AppMeasurementDynamiteService), so that
 * DynamiteModule loads it locally.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    public static final int MODULE_VERSION = 42004;
}
