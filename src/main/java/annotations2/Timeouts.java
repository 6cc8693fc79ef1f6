/*
 * Holds integer version constants, declared out of numeric order, and a check that a version meets
 * a fixed minimum.
 */
package annotations2;

import annotation.Keep;

@Keep
public final class Timeouts {
    @Keep
    public static final int VERSION_8000000 = 8000000;
	
    @Keep
    public static final int VERSION_7000000 = 7000000;

    @Keep
    public static final int VERSION_6000000 = 6000000;

    @Keep
    public static final int VERSION_5000000 = 5000000;

    @Keep
    public static final int VERSION_4400000 = 4400000;
	
    @Keep
    public static final int VERSION_4300000 = 4300000;

    @Keep
    public static final int VERSION_4100000 = 4100000;

    @Keep
    public static final int VERSION_7200000 = 7200000;

    @Keep
    public static final int VERSION_7500000 = 7500000;

    @Keep
    public static final int VERSION_7800000 = 7800000;

    private Timeouts() {
    }

    @Keep
    public static boolean meetsMinimumVersion(int version) {
        // The threshold is inclusive: 3200000 passes and 3199999 fails. Every constant declared
        // above passes.
        return version >= 3200000;
    }
}
