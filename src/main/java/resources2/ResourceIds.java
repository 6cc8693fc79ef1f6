/*
 * Holds integer resource ids as compile-time constants, grouped by resource type into nested
 * classes, plus attribute-set arrays with index constants for positions within them. No code runs
 * here: the outer class and each nested class have only a private constructor and static fields.
 * Because the int fields are constant expressions, javac copies their values into the code that
 * reads them, so a changed value reaches callers only once they are recompiled. In every type, the
 * gap between two entry names matches the gap between their values, as with attribute entry185 and
 * entry187, which are 2130903429 and 2130903431.
 */
package resources2;

// Resource ids; fields are named after the entry index within their resource type.
public final class ResourceIds {
    /**
     * Private so the holder is never instantiated; the nested holders repeat this same pattern.
     */
    private ResourceIds() {
    }

    /**
     * Attribute ids; each of these values also sits in one of the StyleableIds arrays, which is
     * where its position within a set is looked up.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        /**
         * Same value as the last element of threeAttrs, which is reached through threeAttrsIndex2.
         */
        public static final int entry02d = 2130903085;
        public static final int entry187 = 2130903431;
        public static final int entry188 = 2130903432;
        public static final int entry189 = 2130903433;
        public static final int entry18a = 2130903434;
        public static final int entry18b = 2130903435;
        public static final int entry18c = 2130903436;
        public static final int entry18e = 2130903438;
        public static final int entry18f = 2130903439;
        public static final int entry190 = 2130903440;
        /**
         * Sits at slot 5 of tenAttrs, after five values that have no field in this class.
         */
        public static final int entry185 = 2130903429;
        public static final int entry3c7 = 2130904007;
    }

    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int entry0d2 = 2131034322;
        public static final int entry0d4 = 2131034324;
        public static final int entry0c3 = 2131034307;
        public static final int entry0c4 = 2131034308;
    }

    /**
     * Drawable ids declared out of numeric order; declaration order has no effect, since each
     * value is fixed by its own initializer.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int entry185 = 2131100037;
        public static final int entry186 = 2131100038;
        public static final int entry059 = 2131099737;
        public static final int entry05a = 2131099738;
        public static final int entry05b = 2131099739;
        public static final int entry05c = 2131099740;
        public static final int entry05d = 2131099741;
        public static final int entry05e = 2131099742;
        public static final int entry05f = 2131099743;
        public static final int entry187 = 2131100039;
        public static final int entry188 = 2131100040;
        public static final int entry189 = 2131100041;
        public static final int entry18a = 2131100042;
        public static final int entry18b = 2131100043;
        public static final int entry18c = 2131100044;
        public static final int entry18d = 2131100045;
        public static final int entry18e = 2131100046;
        public static final int entry18f = 2131100047;
        public static final int entry190 = 2131100048;
        public static final int entry191 = 2131100049;
        public static final int entry192 = 2131100050;
        public static final int entry193 = 2131100051;
    }

    /**
     * Ids of the id type: twelve consecutive values from 2131165334 to 2131165345, with no gaps.
     */
    public static final class IdIds {
        private IdIds() {
        }

        public static final int entry096 = 2131165334;
        public static final int entry097 = 2131165335;
        public static final int entry098 = 2131165336;
        public static final int entry099 = 2131165337;
        public static final int entry09a = 2131165338;
        public static final int entry09b = 2131165339;
        public static final int entry09c = 2131165340;
        public static final int entry09d = 2131165341;
        public static final int entry09e = 2131165342;
        public static final int entry09f = 2131165343;
        public static final int entry0a0 = 2131165344;
        public static final int entry0a1 = 2131165345;
    }

    /**
     * Layout ids; entry1bf is declared before entry1be yet holds the value one higher, because
     * values follow names, not declaration order.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int entry03a = 2131230778;
        public static final int entry03c = 2131230780;
        public static final int entry03d = 2131230781;
        public static final int entry044 = 2131230788;
        public static final int entry045 = 2131230789;
        public static final int entry055 = 2131230805;
        public static final int entry05f = 2131230815;
        public static final int entry07a = 2131230842;
        public static final int entry0c5 = 2131230917;
        public static final int entry0d8 = 2131230936;
        public static final int entry0d9 = 2131230937;
        public static final int entry0e2 = 2131230946;
        public static final int entry0e5 = 2131230949;
        public static final int entry0ef = 2131230959;
        public static final int entry0f0 = 2131230960;
        public static final int entry137 = 2131231031;
        public static final int entry139 = 2131231033;
        public static final int entry13a = 2131231034;
        public static final int entry13b = 2131231035;
        public static final int entry15b = 2131231067;
        public static final int entry15c = 2131231068;
        public static final int entry1a6 = 2131231142;
        public static final int entry1a7 = 2131231143;
        public static final int entry1a8 = 2131231144;
        public static final int entry1ae = 2131231150;
        public static final int entry1af = 2131231151;
        public static final int entry1bf = 2131231167;
        public static final int entry1be = 2131231166;
    }

    public static final class ColorIds {
        private ColorIds() {
        }

        public static final int entry01c = 2131296284;
    }

    public static final class StringIds {
        private StringIds() {
        }

        public static final int entry05c = 2131427420;
        public static final int entry05d = 2131427421;
        public static final int entry05e = 2131427422;
        public static final int entry05f = 2131427423;
        public static final int entry060 = 2131427424;
        public static final int entry061 = 2131427425;
    }

    public static final class BoolIds {
        private BoolIds() {
        }

        public static final int entry086 = 2131689606;
    }

    /**
     * Integer resource ids; entry162 to entry166 run consecutively, and entry24e lies 236 entries
     * after entry162, matching 2131755598 minus 2131755362.
     */
    public static final class IntegerIds {
        private IntegerIds() {
        }

        public static final int entry162 = 2131755362;
        public static final int entry163 = 2131755363;
        public static final int entry164 = 2131755364;
        public static final int entry165 = 2131755365;
        public static final int entry166 = 2131755366;
        public static final int entry24e = 2131755598;
        public static final int entry24f = 2131755599;
    }

    // Attribute sets; the index constants give an attribute's position within its set.
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * The arrays are final only as references: their elements stay writable and every reader
         * shares the one array, so a write here changes the set for all code. Element 0, 16843173,
         * is also element 0 of twoAttrs.
         */
        public static final int[] threeAttrs = {16843173, 16843551, 2130903085};
        /**
         * Elements 0 to 5 equal AttrIds entry187 to entry18c; for example sevenAttrsIndex3 is 3,
         * and sevenAttrs[3] is 2130903434, the value of AttrIds.entry18a.
         */
        public static final int[] sevenAttrs = {2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437};
        /**
         * Elements 5 to 9 are AttrIds entry185, entry18e, entry18f, entry190 and entry3c7; for
         * example tenAttrsIndex7 is 7, and tenAttrs[7] is 2130903439, the value of
         * AttrIds.entry18f.
         */
        public static final int[] tenAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438, 2130903439, 2130903440, 2130904007};
        /**
         * None of these twelve values is an AttrIds field; each slot from 0 to 11 has its own
         * twelveAttrsIndex constant.
         */
        public static final int[] twelveAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] twoAttrs = {16843173, 16844052};
        /**
         * Every slot of every array has exactly one index constant, equal to the number in its
         * name and declared in no set order; a constant must stay below its array's length, so
         * adding, removing or reordering elements means changing the matching constants along with
         * them.
         */
        public static final int twelveAttrsIndex0 = 0;
        public static final int twelveAttrsIndex1 = 1;
        public static final int tenAttrsIndex0 = 0;
        public static final int tenAttrsIndex1 = 1;
        public static final int twoAttrsIndex1 = 1;
        public static final int sevenAttrsIndex0 = 0;
        public static final int sevenAttrsIndex1 = 1;
        public static final int sevenAttrsIndex2 = 2;
        public static final int sevenAttrsIndex4 = 4;
        public static final int sevenAttrsIndex5 = 5;
        public static final int sevenAttrsIndex6 = 6;
        public static final int twelveAttrsIndex6 = 6;
        public static final int threeAttrsIndex0 = 0;
        public static final int sevenAttrsIndex3 = 3;
        public static final int tenAttrsIndex7 = 7;
        public static final int twelveAttrsIndex7 = 7;
        public static final int tenAttrsIndex6 = 6;
        public static final int twelveAttrsIndex3 = 3;
        public static final int threeAttrsIndex2 = 2;
        public static final int tenAttrsIndex2 = 2;
        public static final int threeAttrsIndex1 = 1;
        public static final int tenAttrsIndex4 = 4;
        public static final int tenAttrsIndex5 = 5;
        public static final int tenAttrsIndex8 = 8;
        public static final int twelveAttrsIndex9 = 9;
        public static final int twelveAttrsIndex5 = 5;
        public static final int tenAttrsIndex3 = 3;
        public static final int tenAttrsIndex9 = 9;
        public static final int twelveAttrsIndex10 = 10;
        public static final int twelveAttrsIndex8 = 8;
        public static final int twelveAttrsIndex4 = 4;
        public static final int twoAttrsIndex0 = 0;
        public static final int twelveAttrsIndex11 = 11;
        public static final int twelveAttrsIndex2 = 2;
    }
}
