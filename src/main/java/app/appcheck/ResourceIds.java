/*
 * Groups fixed int identifiers into static nested holder classes, one per kind, so callers read
 * them by qualified name such as ResourceIds.AttrIds.doId without creating any object. The outer
 * class and every holder hide their constructors, so all access is static. The scalar fields are
 * compile-time constants, which javac copies into each class that reads them, so changing a value
 * means recompiling those readers too. StyleableIds also carries int arrays, whose entries partly
 * repeat AttrIds values, and small index numbers; the arrays are built when StyleableIds is first
 * initialized rather than inlined.
 */
package app.appcheck;

/**
 * Container for resource IDs.
 */
public final class ResourceIds {

    /**
     * This private constructor is the only one, so no code outside the class can instantiate it;
     * the holders below follow the same pattern and nothing here creates an instance.
     */
    private ResourceIds() {
        // Prevent instantiation.
    }

    /**
     * Container for attribute IDs.
     */
    public static final class AttrIds {
        /**
         * Hiding the constructor keeps AttrIds a pure static holder whose fields are read as
         * ResourceIds.AttrIds plus the field name.
         */
        private AttrIds() {
        }

        /**
         * AttrIds values lie between 2130903085 and 2130904007 and no two fields share a value;
         * several of them reappear as entries of the StyleableIds arrays, so changing one here
         * without the matching array entry makes the two disagree.
         */
        public static final int breakId = 2130903434;
        public static final int caseId = 2130903429;
        public static final int catchId = 2130903435;
        public static final int classId = 2130903436;
        public static final int constId = 2130903438;
        public static final int defaultId = 2130903791;
        public static final int doId = 2130903085;
        public static final int elseId = 2130903431;
        public static final int extendsId = 2130903851;
        public static final int finalId = 2130903439;
        public static final int finallyId = 2130904007;
        public static final int forId = 2130903218;
        public static final int gotoId = 2130903432;
        public static final int ifId = 2130903164;
        public static final int importId = 2130903522;
        public static final int nativeId = 2130903531;
        public static final int newId = 2130903264;
        public static final int publicId = 2130903532;
        public static final int returnId = 2130903533;
        public static final int staticId = 2130903582;
        public static final int superId = 2130903440;
        public static final int switchId = 2130903592;
        public static final int thisId = 2130903433;
        public static final int throwId = 2130903478;
        public static final int throwsId = 2130903593;
        public static final int tryId = 2130903294;
        public static final int whileId = 2130903479;
    }

    /**
     * Container for ID IDs.
     */
    public static final class IdIds {
        private IdIds() {
        }

        /**
         * IdIds values fall between 2131034163 and 2131034324, a range that overlaps no other
         * holder in this class, so a value alone tells which holder it came from.
         */
        public static final int breakId = 2131034172;
        public static final int caseId = 2131034168;
        public static final int catchId = 2131034173;
        public static final int classId = 2131034307;
        public static final int constId = 2131034308;
        public static final int doId = 2131034163;
        public static final int elseId = 2131034169;
        public static final int finalId = 2131034322;
        public static final int forId = 2131034165;
        public static final int gotoId = 2131034170;
        public static final int ifId = 2131034164;
        public static final int newId = 2131034166;
        public static final int superId = 2131034324;
        public static final int thisId = 2131034171;
        public static final int tryId = 2131034167;
    }

    /**
     * Container for string IDs.
     */
    public static final class StringIds {
        private StringIds() {
        }

        /**
         * StringIds values run from 2131099737 to 2131100051; a field name repeated across
         * holders, such as doId, has a different value in each one, so always qualify it with its
         * holder class.
         */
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
     * Container for dimension IDs.
     */
    public static final class DimenIds {
        private DimenIds() {
        }

        /**
         * DimenIds spans 2131165280 to 2131165345 and adds names such as abstractId, continueId
         * and volatileId that AttrIds lacks, so a name's presence in one holder says nothing about
         * another.
         */
        public static final int abstractId = 2131165342;
        public static final int breakId = 2131165289;
        public static final int caseId = 2131165285;
        public static final int catchId = 2131165290;
        public static final int classId = 2131165291;
        public static final int constId = 2131165292;
        public static final int continueId = 2131165343;
        public static final int defaultId = 2131165337;
        public static final int doId = 2131165280;
        public static final int elseId = 2131165286;
        public static final int extendsId = 2131165338;
        public static final int finalId = 2131165293;
        public static final int finallyId = 2131165339;
        public static final int forId = 2131165282;
        public static final int gotoId = 2131165287;
        public static final int ifId = 2131165281;
        public static final int importId = 2131165297;
        public static final int nativeId = 2131165298;
        public static final int newId = 2131165283;
        public static final int packageId = 2131165340;
        public static final int privateId = 2131165341;
        public static final int publicId = 2131165304;
        public static final int returnId = 2131165305;
        public static final int staticId = 2131165334;
        public static final int strictfpId = 2131165344;
        public static final int superId = 2131165294;
        public static final int switchId = 2131165335;
        public static final int thisId = 2131165288;
        public static final int throwId = 2131165295;
        public static final int throwsId = 2131165336;
        public static final int tryId = 2131165284;
        public static final int volatileId = 2131165345;
        public static final int whileId = 2131165296;
    }

    /**
     * Container for drawable IDs.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        /**
         * DrawableIds is the largest holder here, with values from 2131230778 to 2131231196.
         */
        public static final int abstractId = 2131231065;
        public static final int breakId = 2131230815;
        public static final int caseId = 2131230792;
        public static final int catchId = 2131230816;
        public static final int classId = 2131230842;
        public static final int constId = 2131230864;
        public static final int continueId = 2131231067;
        public static final int defaultId = 2131231030;
        public static final int doId = 2131230778;
        public static final int elseId = 2131230793;
        public static final int extendsId = 2131231031;
        public static final int finalId = 2131230901;
        public static final int finallyId = 2131231033;
        public static final int forId = 2131230781;
        public static final int gotoId = 2131230805;
        public static final int ifId = 2131230780;
        public static final int implementsId = 2131231144;
        public static final int importId = 2131230938;
        public static final int instanceofId = 2131231150;
        public static final int interfaceId = 2131231121;
        public static final int nativeId = 2131230946;
        public static final int newId = 2131230788;
        public static final int packageId = 2131231034;
        public static final int privateId = 2131231035;
        public static final int protectedId = 2131231142;
        public static final int publicId = 2131230949;
        public static final int returnId = 2131230955;
        public static final int staticId = 2131230958;
        public static final int strictfpId = 2131231068;
        public static final int superId = 2131230917;
        public static final int switchId = 2131230959;
        public static final int synchronizedId = 2131231151;
        public static final int thisId = 2131230806;
        public static final int throwId = 2131230936;
        public static final int throwsId = 2131230960;
        public static final int transientId = 2131231143;
        public static final int tryId = 2131230789;
        public static final int volatileId = 2131231120;
        public static final int whileId = 2131230937;
        /**
         * attrA through attrD follow the keyword-named fields and hold the four highest values in
         * DrawableIds, 2131231166 to 2131231196; their numbers are not consecutive, so one cannot
         * be derived from another.
         */
        public static final int attrA = 2131231166;
        public static final int attrB = 2131231167;
        public static final int attrC = 2131231171;
        public static final int attrD = 2131231196;
    }

    /**
     * Container for bool IDs.
     */
    public static final class BoolIds {
        private BoolIds() {
        }

        /**
         * BoolIds holds only doId and ifId; ifId is 20 above doId, so the values are not
         * contiguous and each must be referenced by name.
         */
        public static final int doId = 2131296264;
        public static final int ifId = 2131296284;
    }

    /**
     * Container for integer constants.
     */
    public static final class IntegerIds {
        private IntegerIds() {
        }

        /**
         * IntegerIds values are 2131427420 through 2131427425 with no gaps, but their order
         * differs from the field order: doId is lowest, then ifId, forId, newId, tryId, and caseId
         * highest.
         */
        public static final int caseId = 2131427425;
        public static final int doId = 2131427420;
        public static final int forId = 2131427422;
        public static final int ifId = 2131427421;
        public static final int newId = 2131427423;
        public static final int tryId = 2131427424;
    }

    /**
     * Container for layout IDs.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        /**
         * LayoutIds runs from 2131689508 (doId) to 2131689606 (nativeId); nativeId sits far above
         * the rest, which otherwise stop at 2131689525 (importId).
         */
        public static final int breakId = 2131689517;
        public static final int caseId = 2131689513;
        public static final int catchId = 2131689518;
        public static final int classId = 2131689519;
        public static final int constId = 2131689520;
        public static final int doId = 2131689508;
        public static final int elseId = 2131689514;
        public static final int finalId = 2131689521;
        public static final int forId = 2131689510;
        public static final int gotoId = 2131689515;
        public static final int ifId = 2131689509;
        public static final int importId = 2131689525;
        public static final int nativeId = 2131689606;
        public static final int newId = 2131689511;
        public static final int superId = 2131689522;
        public static final int thisId = 2131689516;
        public static final int throwId = 2131689523;
        public static final int tryId = 2131689512;
        public static final int whileId = 2131689524;
    }

    /**
     * Container for menu IDs.
     */
    public static final class MenuIds {
        private MenuIds() {
        }

        /**
         * MenuIds values reach from 2131755362 (doId) to 2131755730 (gotoId), the highest scalar
         * value in this file.
         */
        public static final int caseId = 2131755598;
        public static final int doId = 2131755362;
        public static final int elseId = 2131755599;
        public static final int forId = 2131755364;
        public static final int gotoId = 2131755730;
        public static final int ifId = 2131755363;
        public static final int newId = 2131755365;
        public static final int tryId = 2131755366;
    }

    /**
     * Container for style IDs.
     */
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * The scalar fields here are small numbers from 0 to 11, not values from the holders
         * above, and many repeat, for instance abstractValue and valueB are both 5, so a value
         * cannot be mapped back to a single name.
         */
        public static final int valueA = 4;
        public static final int abstractValue = 5;
        public static final int valueB = 5;
        public static final int breakValue = 1;
        public static final int valueC = 6;
        public static final int caseValue = 0;
        public static final int catchValue = 2;
        public static final int classValue = 3;
        public static final int constValue = 4;
        public static final int continueValue = 6;
        public static final int valueD = 7;
        public static final int defaultValue = 0;
        public static final int valueE = 8;
        public static final int elseValue = 1;
        public static final int extendsValue = 1;
        public static final int valueF = 9;
        public static final int finalValue = 5;
        public static final int finallyValue = 2;
        public static final int forValue = 1;
        public static final int valueG = 10;
        public static final int valueH = 11;
        public static final int ifValue = 0;
        public static final int implementsValue = 1;
        public static final int importValue = 1;
        public static final int instanceofValue = 2;
        public static final int interfaceValue = 9;
        public static final int valueJ = 0;
        public static final int valueK = 1;
        public static final int valueM = 0;
        public static final int valueN = 1;
        public static final int nativeValue = 2;
        public static final int newValue = 2;
        public static final int valueO = 2;
        public static final int packageValue = 3;
        public static final int privateValue = 4;
        public static final int publicValue = 3;
        public static final int valueQ = 0;
        public static final int valueR = 1;
        public static final int returnValue = 4;
        public static final int valueS = 2;
        public static final int staticValue = 5;
        public static final int strictfpValue = 7;
        public static final int superValue = 6;
        public static final int switchValue = 6;
        public static final int synchronizedValue = 3;
        public static final int thisValue = 0;
        public static final int transientValue = 0;
        public static final int volatileValue = 8;
        public static final int whileValue = 0;
        /**
         * Every array here lists its entries in ascending numeric order. In doAttrs the last entry
         * equals AttrIds.doId, while the first, 16843173, is also the first entry of attrSetI.
         */
        public static final int[] doAttrs = new int[]{16843173, 16843551, 2130903085};
        /**
         * Both entries repeat AttrIds values: importId and extendsId, in that order.
         */
        public static final int[] tryAttrs = new int[]{2130903522, 2130903851};
        /**
         * After 16842931, the six remaining entries equal AttrIds nativeId, publicId, returnId,
         * staticId, switchId and throwsId.
         */
        public static final int[] gotoAttrs = new int[]{16842931, 2130903531, 2130903532, 2130903533, 2130903582, 2130903592, 2130903593};
        /**
         * The first six entries equal AttrIds elseId, gotoId, thisId, breakId, catchId and
         * classId; the seventh, 2130903437, matches no field in AttrIds.
         */
        public static final int[] throwAttrs = new int[]{2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437};
        /**
         * The first five entries lie outside the AttrIds range, and the last five equal AttrIds
         * caseId, constId, finalId, superId and finallyId.
         */
        public static final int[] throwsAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438, 2130903439, 2130903440, 2130904007};
        /**
         * With twelve entries this is the longest array, and none of its values appears in any
         * holder above.
         */
        public static final int[] protectedAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Both entries lie outside every holder's range; 16843173 is shared with doAttrs.
         */
        public static final int[] attrSetI = new int[]{16843173, 16844052};
        /**
         * Entries equal AttrIds forId, throwId and whileId.
         */
        public static final int[] attrSetL = new int[]{2130903218, 2130903478, 2130903479};
        /**
         * Entries equal AttrIds ifId, newId and defaultId; ascending numeric order puts defaultId
         * last.
         */
        public static final int[] attrSetP = new int[]{2130903164, 2130903264, 2130903791};
    }
}
