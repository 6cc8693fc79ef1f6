/*
 * Groups fixed integer ids into ten nested holder classes, each reached only through its static
 * final fields, since every constructor is private. The same field names recur across groups with
 * unrelated values, so a reference must name its group: ViewIds.ifId and AttrIds.ifId differ. The
 * int fields are compile-time constants, which Java copies into each class that reads them, so a
 * changed value takes effect in a caller only once that caller is recompiled.
 */
package app.util2;

public final class ResourceIds {
    private ResourceIds() {}

    /**
     * Every value here lies between 2130903085 and 2130904007, and several of them reappear inside
     * the StyleableIds arrays.
     */
    public static final class AttrIds {
        private AttrIds() {}

        public static final int breakId = 2130903438;
        public static final int caseId = 2130903433;
        public static final int catchId = 2130903439;
        public static final int classId = 2130903440;
        public static final int constId = 2130903522;
        public static final int doId = 2130903085;
        public static final int elseId = 2130903434;
        public static final int finalId = 2130903531;
        public static final int forId = 2130903429;
        public static final int gotoId = 2130903435;
        public static final int ifId = 2130903294;
        public static final int importId = 2130903592;
        public static final int nativeId = 2130903593;
        public static final int newId = 2130903431;
        public static final int publicId = 2130903851;
        public static final int returnId = 2130904007;
        public static final int superId = 2130903532;
        public static final int thisId = 2130903436;
        public static final int throwId = 2130903533;
        public static final int tryId = 2130903432;
        public static final int whileId = 2130903582;
    }

    /**
     * Mixes two kinds of field: int arrays that list ids, and single ints that all lie between 0
     * and 11. Several names reuse an AttrIds name with another type or value; gotoId, for one, is
     * an array here but a single int there.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        public static final int valueA = 4;
        public static final int valueB = 5;
        public static final int valueC = 6;
        public static final int valueD = 7;
        public static final int valueE = 8;
        public static final int valueF = 9;
        public static final int valueG = 10;
        public static final int valueH = 11;
        public static final int valueJ = 0;
        public static final int valueK = 1;
        /**
         * Its last entry equals AttrIds.doId.
         */
        public static final int[] doIds = {16843173, 16843551, 2130903085};
        public static final int breakId = 1;
        /**
         * Both entries equal AttrIds values, constId and publicId in that order.
         */
        public static final int[] tryIds = {2130903522, 2130903851};
        public static final int whileId = 0;
        /**
         * After the first entry, these equal AttrIds finalId, superId, throwId, whileId, importId
         * and nativeId, in that order.
         */
        public static final int[] gotoId = {16842931, 2130903531, 2130903532, 2130903533, 2130903582, 2130903592,
                2130903593};
        /**
         * The first six equal AttrIds newId, tryId, caseId, elseId, gotoId and thisId; the last,
         * 2130903437, matches no AttrIds field.
         */
        public static final int[] throwIds = {2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436,
                2130903437};
        /**
         * The entries from 2130903429 on equal AttrIds forId, breakId, catchId, classId and
         * returnId; the first five match no AttrIds field.
         */
        public static final int[] throwsIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438,
                2130903439, 2130903440, 2130904007};
        public static final int transientId = 0;
        public static final int volatileId = 8;
        /**
         * Twelve entries, the longest array in this class; its last position, 11, is also the
         * largest single int here, valueH.
         */
        public static final int[] protectedIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Single ints may share a value: catchId, newId, nativeId, finallyId and instanceofId are
         * all 2, so a value alone does not identify a field.
         */
        public static final int caseId = 0;
        public static final int elseId = 1;
        public static final int forId = 1;
        public static final int ifId = 0;
        public static final int interfaceId = 9;
        public static final int abstractId = 5;
        public static final int continueId = 6;
        public static final int packageId = 3;
        public static final int privateId = 4;
        public static final int strictfpId = 7;
        public static final int catchId = 2;
        public static final int newId = 2;
        public static final int nativeId = 2;
        public static final int returnId = 4;
        public static final int superId = 6;
        public static final int switchId = 6;
        public static final int classId = 3;
        public static final int finalId = 5;
        public static final int finallyId = 2;
        public static final int constId = 4;
        /**
         * Neither entry equals an AttrIds value; 16843173 is also the first entry of doIds.
         */
        public static final int[] extraIds = {16843173, 16844052};
        public static final int defaultId = 0;
        public static final int extendsId = 1;
        public static final int importId = 1;
        public static final int implementsId = 1;
        public static final int thisId = 0;
        public static final int synchronizedId = 3;
        public static final int instanceofId = 2;
        public static final int publicId = 3;
        public static final int staticId = 5;
    }

    /**
     * The largest group: 35 ids, all between 2131230778 and 2131231171, with no value repeated.
     */
    public static final class ViewIds {
        private ViewIds() {}

        public static final int breakId = 2131230901;
        public static final int catchId = 2131230917;
        public static final int classId = 2131230936;
        public static final int constId = 2131230937;
        public static final int doId = 2131230778;
        public static final int elseId = 2131230815;
        public static final int finalId = 2131230946;
        public static final int forId = 2131230781;
        public static final int gotoId = 2131230816;
        public static final int ifId = 2131230780;
        public static final int importId = 2131230960;
        public static final int nativeId = 2131231030;
        public static final int newId = 2131230788;
        public static final int publicId = 2131231031;
        public static final int returnId = 2131231033;
        public static final int superId = 2131230949;
        public static final int thisId = 2131230842;
        public static final int throwId = 2131230955;
        public static final int tryId = 2131230789;
        public static final int whileId = 2131230959;
        public static final int continueId = 2131231150;
        public static final int privateId = 2131231143;
        public static final int packageId = 2131231142;
        public static final int switchId = 2131231035;
        public static final int defaultId = 2131231067;
        public static final int staticId = 2131231034;
        public static final int throwsId = 2131231065;
        public static final int protectedId = 2131231171;
        public static final int caseId = 2131230805;
        public static final int interfaceId = 2131231167;
        public static final int volatileId = 2131231166;
        public static final int strictfpId = 2131231151;
        public static final int extendsId = 2131231068;
        public static final int abstractId = 2131231144;
        public static final int finallyId = 2131231121;
    }

    /**
     * Holds just doId and ifId. Like LayoutIds, BoolIds, IntegerIds and StringIds, it covers only
     * some of the names AttrIds defines.
     */
    public static final class RawIds {
        private RawIds() {}

        public static final int doId = 2131689516;
        public static final int ifId = 2131689606;
    }

    /**
     * Six ids running without gaps from 2131427420 (doId) to 2131427425 (caseId).
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        public static final int caseId = 2131427425;
        public static final int doId = 2131427420;
        public static final int forId = 2131427422;
        public static final int ifId = 2131427421;
        public static final int newId = 2131427423;
        public static final int tryId = 2131427424;
    }

    /**
     * Twelve values running without gaps from 2131165334 (doId) to 2131165345 (classId), though
     * the fields are not declared in that order.
     */
    public static final class DimenIds {
        private DimenIds() {}

        public static final int catchId = 2131165344;
        public static final int caseId = 2131165339;
        public static final int elseId = 2131165340;
        public static final int gotoId = 2131165341;
        public static final int thisId = 2131165342;
        public static final int breakId = 2131165343;
        public static final int classId = 2131165345;
        public static final int ifId = 2131165335;
        public static final int forId = 2131165336;
        public static final int tryId = 2131165338;
        public static final int newId = 2131165337;
        public static final int doId = 2131165334;
    }

    /**
     * Two bands of values: doId through elseId sit between 2131099737 and 2131099743, and the
     * other fifteen between 2131100037 and 2131100051.
     */
    public static final class ColorIds {
        private ColorIds() {}

        public static final int breakId = 2131100039;
        public static final int caseId = 2131099742;
        public static final int catchId = 2131100040;
        public static final int classId = 2131100041;
        public static final int constId = 2131100042;
        public static final int doId = 2131099737;
        public static final int elseId = 2131099743;
        public static final int finalId = 2131100043;
        public static final int forId = 2131099739;
        public static final int gotoId = 2131100037;
        public static final int ifId = 2131099738;
        public static final int importId = 2131100047;
        public static final int nativeId = 2131100048;
        public static final int newId = 2131099740;
        public static final int publicId = 2131100049;
        public static final int returnId = 2131100050;
        public static final int staticId = 2131100051;
        public static final int superId = 2131100044;
        public static final int thisId = 2131100038;
        public static final int throwId = 2131100045;
        public static final int tryId = 2131099741;
        public static final int whileId = 2131100046;
    }

    /**
     * Four ids; doId and ifId are consecutive, while forId and newId sit further up.
     */
    public static final class BoolIds {
        private BoolIds() {}

        public static final int newId = 2131034324;
        public static final int doId = 2131034307;
        public static final int ifId = 2131034308;
        public static final int forId = 2131034322;
    }

    public static final class IntegerIds {
        private IntegerIds() {}

        /**
         * Declaration order does not follow value order here: ifId is 20 above doId.
         */
        public static final int ifId = 2131296284;
        public static final int doId = 2131296264;
    }

    /**
     * doId, ifId, forId, newId and tryId run consecutively from 2131755362; caseId and elseId form
     * a second consecutive pair, and gotoId stands apart.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int caseId = 2131755598;
        public static final int doId = 2131755362;
        public static final int elseId = 2131755599;
        public static final int newId = 2131755365;
        public static final int tryId = 2131755366;
        public static final int gotoId = 2131755730;
        public static final int ifId = 2131755363;
        public static final int forId = 2131755364;
    }
}
