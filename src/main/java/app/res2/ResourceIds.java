/*
 * Holds integer identifiers grouped by kind into nested constant classes, with no behaviour of its
 * own: callers read fields such as ColorRes.ifId directly. Every field is static final, so the int
 * fields are compile-time constants that javac copies into each caller, and a changed value
 * reaches a caller only once that caller is recompiled. Outside StyleableRes, each nested class's
 * values share their top 16 bits, such as 0x7f03 for AttrRes and 0x7f05 for ColorRes. StyleableRes
 * instead mixes small int values with int arrays, some of whose entries repeat AttrRes values.
 */
package app.res2;

public final class ResourceIds {
    /**
     * Private and never called here, so ResourceIds cannot be instantiated; each nested class
     * below uses the same pattern.
     */
    private ResourceIds() {}

    /**
     * The same field names recur across nested classes with different values, so the class prefix
     * decides the number: ifId is 0x7f0300fe here, 0x7f0500c4 in ColorRes and 0x7f06005a in
     * DimenRes. Several values here reappear inside StyleableRes arrays; for example, constId and
     * publicId make up tryIds. Changing one here without the matching array entry leaves the two
     * disagreeing.
     */
    public static final class AttrRes {
        public static final int AppMeasurementHolder = 0x7f03002d;
        public static final int breakId = 0x7f03018e;
        public static final int caseId = 0x7f030189;
        public static final int catchId = 0x7f03018f;
        public static final int classId = 0x7f030190;
        public static final int constId = 0x7f0301e2;
        public static final int elseId = 0x7f03018a;
        public static final int finalId = 0x7f0301eb;
        public static final int forId = 0x7f030185;
        public static final int gotoId = 0x7f03018b;
        public static final int ifId = 0x7f0300fe;
        public static final int importId = 0x7f030228;
        public static final int nativeId = 0x7f030229;
        public static final int newId = 0x7f030187;
        public static final int publicId = 0x7f03032b;
        public static final int returnId = 0x7f0303c7;
        public static final int superId = 0x7f0301ec;
        public static final int thisId = 0x7f03018c;
        public static final int throwId = 0x7f0301ed;
        public static final int tryId = 0x7f030188;
        public static final int whileId = 0x7f03021e;

        private AttrRes() {}
    }

    /**
     * Only four names exist here. A name that AttrRes has, such as breakId, has no ColorRes
     * counterpart, so referring to it fails at compile time rather than at run time.
     */
    public static final class ColorRes {
        public static final int AppMeasurementHolder = 0x7f0500c3;
        public static final int forId = 0x7f0500d2;
        public static final int ifId = 0x7f0500c4;
        public static final int newId = 0x7f0500d4;

        private ColorRes() {}
    }

    /**
     * Besides IdRes and StyleableRes, this is the only class with staticId. Numeric order does not
     * follow declaration order: AppMeasurementHolder, ifId, forId, newId, tryId, caseId and elseId
     * sit at 0x7f060059 to 0x7f06005f, while the rest lie at 0x7f060185 and above.
     */
    public static final class DimenRes {
        public static final int AppMeasurementHolder = 0x7f060059;
        public static final int breakId = 0x7f060187;
        public static final int caseId = 0x7f06005e;
        public static final int catchId = 0x7f060188;
        public static final int classId = 0x7f060189;
        public static final int constId = 0x7f06018a;
        public static final int elseId = 0x7f06005f;
        public static final int finalId = 0x7f06018b;
        public static final int forId = 0x7f06005b;
        public static final int gotoId = 0x7f060185;
        public static final int ifId = 0x7f06005a;
        public static final int importId = 0x7f06018f;
        public static final int nativeId = 0x7f060190;
        public static final int newId = 0x7f06005c;
        public static final int publicId = 0x7f060191;
        public static final int returnId = 0x7f060192;
        public static final int staticId = 0x7f060193;
        public static final int superId = 0x7f06018c;
        public static final int thisId = 0x7f060186;
        public static final int throwId = 0x7f06018d;
        public static final int tryId = 0x7f06005d;
        public static final int whileId = 0x7f06018e;

        private DimenRes() {}
    }

    /**
     * The twelve values form an unbroken run from 0x7f070096 to 0x7f0700a1, ordered
     * AppMeasurementHolder, ifId, forId, newId, tryId, caseId, elseId, gotoId, thisId, breakId,
     * catchId, classId. That order differs from the order the fields are listed in.
     */
    public static final class DrawableRes {
        public static final int AppMeasurementHolder = 0x7f070096;
        public static final int breakId = 0x7f07009f;
        public static final int caseId = 0x7f07009b;
        public static final int catchId = 0x7f0700a0;
        public static final int classId = 0x7f0700a1;
        public static final int elseId = 0x7f07009c;
        public static final int forId = 0x7f070098;
        public static final int gotoId = 0x7f07009d;
        public static final int ifId = 0x7f070097;
        public static final int newId = 0x7f070099;
        public static final int thisId = 0x7f07009e;
        public static final int tryId = 0x7f07009a;

        private DrawableRes() {}
    }

    /**
     * With 36 fields this is the largest of the plain int classes. It also holds names such as
     * abstractId, interfaceId and volatileId, which among the other classes appear only in
     * StyleableRes.
     */
    public static final class IdRes {
        public static final int AppMeasurementHolder = 0x7f08003a;
        public static final int abstractId = 0x7f0801a7;
        public static final int breakId = 0x7f0800b5;
        public static final int caseId = 0x7f080055;
        public static final int catchId = 0x7f0800c5;
        public static final int classId = 0x7f0800ca;
        public static final int constId = 0x7f0800d8;
        public static final int continueId = 0x7f0801a8;
        public static final int defaultId = 0x7f080159;
        public static final int elseId = 0x7f08005f;
        public static final int extendsId = 0x7f08015b;
        public static final int finalId = 0x7f0800d9;
        public static final int finallyId = 0x7f08015c;
        public static final int forId = 0x7f08003d;
        public static final int gotoId = 0x7f080060;
        public static final int ifId = 0x7f08003c;
        public static final int importId = 0x7f0800ef;
        public static final int interfaceId = 0x7f0801be;
        public static final int nativeId = 0x7f0800f0;
        public static final int newId = 0x7f080044;
        public static final int packageId = 0x7f080191;
        public static final int privateId = 0x7f0801a6;
        public static final int protectedId = 0x7f0801bf;
        public static final int publicId = 0x7f080136;
        public static final int returnId = 0x7f080137;
        public static final int staticId = 0x7f080139;
        public static final int strictfpId = 0x7f0801ae;
        public static final int superId = 0x7f0800e2;
        public static final int switchId = 0x7f08013a;
        public static final int thisId = 0x7f08007a;
        public static final int throwId = 0x7f0800e5;
        public static final int throwsId = 0x7f08013b;
        public static final int transientId = 0x7f0801c3;
        public static final int tryId = 0x7f080045;
        public static final int volatileId = 0x7f0801af;
        public static final int whileId = 0x7f0800eb;

        private IdRes() {}
    }

    /**
     * AppMeasurementHolder is the one name every nested class declares, here as its only value; in
     * StyleableRes it is an int[] rather than an int.
     */
    public static final class IntegerRes {
        public static final int AppMeasurementHolder = 0x7f09001c;

        private IntegerRes() {}
    }

    /**
     * The six values run from 0x7f0b005c to 0x7f0b0061, with AppMeasurementHolder lowest.
     */
    public static final class LayoutRes {
        public static final int AppMeasurementHolder = 0x7f0b005c;
        public static final int caseId = 0x7f0b0061;
        public static final int forId = 0x7f0b005e;
        public static final int ifId = 0x7f0b005d;
        public static final int newId = 0x7f0b005f;
        public static final int tryId = 0x7f0b0060;

        private LayoutRes() {}
    }

    public static final class StringRes {
        public static final int AppMeasurementHolder = 0x7f0f0086;

        private StringRes() {}
    }

    /**
     * gotoId at 0x7f1002d2 lies far from the other values here, which sit at 0x7f100162 to
     * 0x7f100166 and at 0x7f10024e to 0x7f10024f. These values therefore do not form a dense run,
     * and none can be derived from another by a fixed offset.
     */
    public static final class StyleRes {
        public static final int AppMeasurementHolder = 0x7f100162;
        public static final int caseId = 0x7f10024e;
        public static final int elseId = 0x7f10024f;
        public static final int forId = 0x7f100164;
        public static final int gotoId = 0x7f1002d2;
        public static final int ifId = 0x7f100163;
        public static final int newId = 0x7f100165;
        public static final int tryId = 0x7f100166;

        private StyleRes() {}
    }

    /**
     * Its int fields are small numbers from 0 to 11 and many repeat; caseId, defaultId, ifId,
     * thisId, transientId, whileId and valueJ are all 0. Comparing two of these fields therefore
     * cannot tell their names apart.
     */
    public static final class StyleableRes {
        public static final int valueA = 4;
        public static final int abstractId = 5;
        public static final int valueB = 5;
        public static final int breakId = 1;
        public static final int valueC = 6;
        public static final int caseId = 0;
        public static final int catchId = 2;
        public static final int classId = 3;
        public static final int constId = 4;
        public static final int continueId = 6;
        public static final int valueD = 7;
        public static final int defaultId = 0;
        public static final int valueE = 8;
        public static final int elseId = 1;
        public static final int extendsId = 1;
        public static final int valueF = 9;
        public static final int finalId = 5;
        public static final int finallyId = 2;
        public static final int forId = 1;
        public static final int valueG = 10;
        public static final int valueH = 11;
        public static final int ifId = 0;
        public static final int implementsId = 1;
        public static final int importId = 1;
        public static final int instanceofId = 2;
        public static final int interfaceId = 9;
        public static final int valueJ = 0;
        public static final int valueK = 1;
        public static final int nativeId = 2;
        public static final int newId = 2;
        public static final int packageId = 3;
        public static final int privateId = 4;
        public static final int publicId = 3;
        public static final int returnId = 4;
        public static final int staticId = 5;
        public static final int strictfpId = 7;
        public static final int superId = 6;
        public static final int switchId = 6;
        public static final int synchronizedId = 3;
        public static final int thisId = 0;
        public static final int transientId = 0;
        public static final int volatileId = 8;
        public static final int whileId = 0;
        /**
         * The last entry, 0x7f03002d, equals AttrRes.AppMeasurementHolder. In this and every array
         * below, entries are in ascending numeric order. The 0x0101-prefixed values, which match
         * no constant in this file, come ahead of the 0x7f ones.
         */
        public static final int[] AppMeasurementHolder = {0x010101a5, 0x0101031f, 0x7f03002d};
        /**
         * Both entries come from AttrRes: 0x7f0301e2 is constId and 0x7f03032b is publicId. With
         * two entries, the only valid positions are 0 and 1.
         */
        public static final int[] tryIds = {0x7f0301e2, 0x7f03032b};
        /**
         * After the leading 0x0101 value, the six entries are AttrRes finalId, superId, throwId,
         * whileId, importId and nativeId. This follows their numeric order, not the order in which
         * AttrRes declares them.
         */
        public static final int[] gotoIds = {0x010100b3, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f03021e, 0x7f030228, 0x7f030229};
        /**
         * Seven consecutive values from 0x7f030187 to 0x7f03018d. The first six are AttrRes newId,
         * tryId, caseId, elseId, gotoId and thisId, but 0x7f03018d matches no AttrRes constant.
         */
        public static final int[] throwIds = {0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f03018c, 0x7f03018d};
        /**
         * Ten entries at positions 0 to 9: five 0x0101 values, followed by AttrRes forId, breakId,
         * catchId, classId and returnId.
         */
        public static final int[] throwsIds = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030185, 0x7f03018e, 0x7f03018f, 0x7f030190, 0x7f0303c7};
        /**
         * All twelve entries carry the 0x0101 prefix and none comes from AttrRes. Its positions 0
         * to 11 match the range of the int fields above, whose largest value is valueH = 11.
         */
        public static final int[] protectedIds = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        /**
         * Its first entry, 0x010101a5, also opens the AppMeasurementHolder array, so the same
         * value can appear in more than one array.
         */
        public static final int[] valueI = {0x010101a5, 0x01010514};

        private StyleableRes() {}
    }
}
