/*
 * Flag values 1 and 2; MAX_FLAG equals the largest and BASE_FLAG the smallest.
 */
package app.support;

public final class FlagConstants {

    public static final int MAX_FLAG = 2;

    private static final int BASE_FLAG = 0x00000001;

    private static final int[] FLAG_VALUES = new int[]{1, 2};
}
