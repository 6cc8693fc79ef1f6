/*
 * Holds integer identifiers as compile-time constants in nested holder classes, one per group
 * named by the class. Nothing here runs except the static block that fills the five StyleableIds
 * arrays, and callers read the fields directly. Each of the twelve AttrIds values also appears in
 * exactly one styleable array. The StyleableIds int constants run from 0 to 11, within the bounds
 * of the longest array, so an edit to one group may need a matching edit to another.
 */
package app.ids2;

/**
 * The private constructor keeps this holder, like each nested one, from being instantiated; it
 * only groups constants.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Every value here is repeated inside a StyleableIds array: attr5 in styleable1, attr2, attr6,
     * attr7, attr8, attr10 and attr12 in styleable2, and the rest in styleable3, so changing one
     * number here without changing the array leaves them out of step.
     */
    public static final class AttrIds {
        /**
         * attr1 equals the entry of styleable3 at position 7.
         */
        public static final int attr1 = 2130903439;
        public static final int attr2 = 2130903434;
        public static final int attr3 = 2130903440;
        public static final int attr4 = 2130904007;
        public static final int attr5 = 2130903085;
        public static final int attr6 = 2130903435;
        public static final int attr7 = 2130903431;
        public static final int attr8 = 2130903436;
        public static final int attr9 = 2130903429;
        public static final int attr10 = 2130903432;
        public static final int attr11 = 2130903438;
        public static final int attr12 = 2130903433;

        private AttrIds() {
        }
    }

    public static final class ColorIds {
        public static final int color1 = 2131034307;
        public static final int color2 = 2131034322;
        public static final int color3 = 2131034308;
        public static final int color4 = 2131034324;

        private ColorIds() {
        }
    }

    public static final class StringIds {
        public static final int string1 = 2131100039;
        public static final int string2 = 2131099742;
        public static final int string3 = 2131100040;
        public static final int string4 = 2131100041;
        public static final int string5 = 2131100042;
        public static final int string6 = 2131099737;
        public static final int string7 = 2131099743;
        public static final int string8 = 2131100043;
        public static final int string9 = 2131099739;
        public static final int string10 = 2131100037;
        public static final int string11 = 2131099738;
        public static final int string12 = 2131100047;
        public static final int string13 = 2131100048;
        public static final int string14 = 2131099740;
        public static final int string15 = 2131100049;
        public static final int string16 = 2131100050;
        public static final int string17 = 2131100051;
        public static final int string18 = 2131100044;
        public static final int string19 = 2131100038;
        public static final int string20 = 2131100045;
        public static final int string21 = 2131099741;
        public static final int string22 = 2131100046;

        private StringIds() {
        }
    }

    public static final class DimenIds {
        public static final int dimen1 = 2131165343;
        public static final int dimen2 = 2131165339;
        public static final int dimen3 = 2131165344;
        public static final int dimen4 = 2131165345;
        public static final int dimen5 = 2131165334;
        public static final int dimen6 = 2131165340;
        public static final int dimen7 = 2131165336;
        public static final int dimen8 = 2131165341;
        public static final int dimen9 = 2131165335;
        public static final int dimen10 = 2131165337;
        public static final int dimen11 = 2131165342;
        public static final int dimen12 = 2131165338;

        private DimenIds() {
        }
    }

    public static final class StyleIds {
        public static final int style1 = 2131230936;
        public static final int style2 = 2131230805;
        public static final int style3 = 2131230937;
        public static final int style4 = 2131230946;
        public static final int style5 = 2131230949;
        public static final int style6 = 2131231150;
        public static final int style7 = 2131230778;
        public static final int style8 = 2131230815;
        public static final int style9 = 2131231151;
        public static final int style10 = 2131230959;
        public static final int style11 = 2131231166;
        public static final int style12 = 2131230781;
        public static final int style13 = 2131230842;
        public static final int style14 = 2131230780;
        public static final int style15 = 2131231034;
        public static final int style16 = 2131231035;
        public static final int style17 = 2131230788;
        public static final int style18 = 2131231167;
        public static final int style19 = 2131231067;
        public static final int style20 = 2131231068;
        public static final int style21 = 2131231142;
        public static final int style22 = 2131230960;
        public static final int style23 = 2131231143;
        public static final int style24 = 2131230917;
        public static final int style25 = 2131231031;
        public static final int style26 = 2131231144;
        public static final int style27 = 2131230789;
        public static final int style28 = 2131231033;

        private StyleIds() {
        }
    }

    public static final class PluralIds {
        public static final int plurals1 = 2131296284;

        private PluralIds() {
        }
    }

    public static final class LayoutIds {
        public static final int layout1 = 2131427425;
        public static final int layout2 = 2131427420;
        public static final int layout3 = 2131427422;
        public static final int layout4 = 2131427421;
        public static final int layout5 = 2131427423;
        public static final int layout6 = 2131427424;

        private LayoutIds() {
        }
    }

    public static final class MenuIds {
        public static final int menu1 = 2131689606;

        private MenuIds() {
        }
    }

    public static final class AnimIds {
        public static final int anim1 = 2131755598;
        public static final int anim2 = 2131755362;
        public static final int anim3 = 2131755599;
        public static final int anim4 = 2131755364;
        public static final int anim5 = 2131755363;
        public static final int anim6 = 2131755365;
        public static final int anim7 = 2131755366;

        private AnimIds() {
        }
    }

    /**
     * Values run from 0 to 11 and repeat across names; for example attr1, attr4 and attr18 all
     * equal 5, so a value alone does not tell which array it belongs to.
     */
    public static final class StyleableIds {
        public static final int attr1 = 5;
        public static final int attr2 = 4;
        public static final int attr3 = 0;
        public static final int attr4 = 5;
        public static final int attr5 = 6;
        public static final int attr6 = 6;
        public static final int attr7 = 0;
        public static final int attr8 = 1;
        public static final int attr9 = 1;
        public static final int attr10 = 0;
        public static final int attr11 = 2;
        public static final int attr12 = 1;
        public static final int attr13 = 2;
        public static final int attr14 = 0;
        public static final int attr15 = 4;
        public static final int attr16 = 0;
        public static final int attr17 = 9;
        public static final int attr18 = 5;
        public static final int attr19 = 2;
        public static final int attr20 = 3;
        public static final int attr21 = 4;
        /**
         * attr22 is 10 and attr32 is 11; only styleable4, with twelve entries, has positions that
         * high, since styleable3 stops at position 9.
         */
        public static final int attr22 = 10;
        public static final int attr23 = 6;
        public static final int attr24 = 7;
        public static final int attr25 = 8;
        public static final int attr26 = 7;
        public static final int attr27 = 1;
        public static final int attr28 = 9;
        public static final int attr29 = 1;
        public static final int attr30 = 3;
        public static final int attr31 = 2;
        public static final int attr32 = 11;
        public static final int attr33 = 8;
        public static final int attr34 = 3;
        /**
         * These are declared final without initializers, so the static block below must assign
         * each array exactly once before the class finishes initializing.
         */
        public static final int[] styleable1;
        public static final int[] styleable2;
        public static final int[] styleable3;
        public static final int[] styleable4;
        public static final int[] styleable5;

        static {
            // styleable1 has three entries, and its last, at position 2, is AttrIds attr5; it
            // shares its first entry with styleable5, and every array here keeps its entries in
            // ascending numeric order.
            styleable1 = new int[]{16843173, 16843551, 2130903085};
            // styleable2 holds seven entries; its first six are AttrIds attr7, attr10, attr12,
            // attr2, attr6 and attr8 in that order, and its last has no AttrIds name.
            styleable2 = new int[]{2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437};
            // styleable3 has ten entries: five small values first, then AttrIds attr9, attr11,
            // attr1, attr3 and attr4 at positions 5 to 9.
            styleable3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438, 2130903439, 2130903440, 2130904007};
            // styleable4 is the longest array, twelve entries at positions 0 to 11, and holds no
            // AttrIds value.
            styleable4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            // styleable5 has two entries, so only the constants 0 or 1 can address it without
            // going out of bounds.
            styleable5 = new int[]{16843173, 16844052};
        }

        private StyleableIds() {
        }
    }
}
