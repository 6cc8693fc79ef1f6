package api;

import annotation.Keep;

/**
 * Holds a canary constant that is kept through shrinking.
 */
@Keep
public final class ProguardCanary {

    @Keep
    public static final String CANARY_NAME = "gms_proguard_canary";
    
    /**
     * The class only carries the kept constant and is never instantiated.
     */
    private ProguardCanary() { }
}
