/*
 * Builds a seven-slot table once, at class load, that maps positions 0 to 6 to the case numbers 1
 * to 7 used by switches over ActionType.
 */
package auth.internal;

public final class ActionSwitchMap {
    public static final int[] $SwitchMap$internal$ActionType;

    static {
        // Called only for its side effect; the returned value is dropped.
        ActionType.allValues();
        int[] iArr = new int[7];
        $SwitchMap$internal$ActionType = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }

    static {
        // Static blocks run in order, so slot 3 already holds 1. Here position 4 becomes 2 and
        // position 1 becomes 7. A swallowed NoSuchFieldError leaves that slot at 0.
        try {
            $SwitchMap$internal$ActionType[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$internal$ActionType[2] = 3;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$internal$ActionType[5] = 4;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$internal$ActionType[6] = 5;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$internal$ActionType[0] = 6;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$internal$ActionType[1] = 7;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
