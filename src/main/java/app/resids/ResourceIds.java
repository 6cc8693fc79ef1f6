/*
 * Holds resource ids as static final int fields, grouped by resource type into nested holder
 * classes that have private constructors, so they are never instantiated and their fields are only
 * read statically. Each value is fixed either inline at its declaration or in the holder's static
 * block, which decides whether readers see it as a constant variable or load it at run time. The
 * Styleable holder ties the groups together: its int arrays list attribute ids, some of them the
 * values in Attrs, and its index fields give where each id sits in its array.
 */
package app.resids;

/**
 * Resource ids of the app, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * The outer class only namespaces the holders and has no members of its own to use, so it is
     * never created.
     */
    private ResourceIds() {}

    /**
     * The hex suffix of each name matches its value; for example attr_7f03018e holds 2130903438,
     * which is 0x7f03018e. Several of these values reappear as elements of the Styleable arrays.
     */
    public static final class Attrs {
        public static final int attr_7f03018e = 2130903438;
        public static final int attr_7f03018a = 2130903434;
        public static final int attr_7f03018f = 2130903439;
        public static final int attr_7f030190 = 2130903440;
        /**
         * A blank final with no initializer, so it must be assigned exactly once in the static
         * block below. It is therefore not a constant variable: unlike the inline fields, it
         * cannot appear as a switch case label.
         */
        public static final int attr_7f03029f;
        public static final int attr_7f03002d;
        public static final int attr_7f03018b = 2130903435;
        public static final int attr_7f0302d9 = 2130903769;
        public static final int attr_7f030187 = 2130903431;
        public static final int attr_7f03018c = 2130903436;
        public static final int attr_7f030185 = 2130903429;
        public static final int attr_7f030188 = 2130903432;
        public static final int attr_7f030301 = 2130903809;
        public static final int attr_7f03018d = 2130903437;
        public static final int attr_7f0303c7 = 2130904007;
        public static final int attr_7f030189 = 2130903433;

        static {
            attr_7f03029f = 2130903711;
            attr_7f03002d = 2130903085;
        }

        /**
         * Blocks instantiation of the holder; the same pattern closes every nested class here.
         */
        private Attrs() {}
    }

    /**
     * Holds color ids; three are inline constants and one is assigned at class initialization.
     */
    public static final class Colors {
        public static final int color_7f05001b = 2131034139;
        /**
         * Assigned in the static block below, so code reading it loads the value when the program
         * runs instead of carrying a copied literal.
         */
        public static final int color_7f0500c3;
        public static final int color_7f05001c = 2131034140;
        public static final int color_7f0500c4 = 2131034308;

        static {
            color_7f0500c3 = 2131034307;
        }

        private Colors() {}
    }

    /**
     * Holds dimension ids, mixing inline constants with blank finals that the static block
     * assigns.
     */
    public static final class Dimens {
        public static final int dimen_7f060187;
        public static final int dimen_7f06005e;
        public static final int dimen_7f060188 = 2131100040;
        public static final int dimen_7f060189 = 2131100041;
        public static final int dimen_7f06018a;
        public static final int dimen_7f060059 = 2131099737;
        public static final int dimen_7f06005f;
        public static final int dimen_7f06018b = 2131100043;
        public static final int dimen_7f06005b = 2131099739;
        public static final int dimen_7f060185 = 2131100037;
        public static final int dimen_7f06005a = 2131099738;
        public static final int dimen_7f06018f;
        public static final int dimen_7f060190;
        public static final int dimen_7f06005c = 2131099740;
        public static final int dimen_7f060191;
        public static final int dimen_7f060192;
        public static final int dimen_7f060193;
        public static final int dimen_7f06018c = 2131100044;
        public static final int dimen_7f060186 = 2131100038;
        public static final int dimen_7f06018d;
        public static final int dimen_7f06005d = 2131099741;
        public static final int dimen_7f06018e = 2131100046;

        static {
            dimen_7f060187 = 2131100039;
            dimen_7f06005e = 2131099742;
            dimen_7f06018a = 2131100042;
            dimen_7f06005f = 2131099743;
            dimen_7f06018f = 2131100047;
            dimen_7f060190 = 2131100048;
            dimen_7f060191 = 2131100049;
            dimen_7f060192 = 2131100050;
            dimen_7f060193 = 2131100051;
            dimen_7f06018d = 2131100045;
        }

        private Dimens() {}
    }

    /**
     * Holds drawable ids; five are assigned in the static block and seven inline.
     */
    public static final class Drawables {
        public static final int drawable_7f07009f;
        public static final int drawable_7f07009b = 2131165339;
        public static final int drawable_7f0700a0 = 2131165344;
        public static final int drawable_7f0700a1 = 2131165345;
        public static final int drawable_7f070096 = 2131165334;
        public static final int drawable_7f07009c = 2131165340;
        public static final int drawable_7f070098;
        public static final int drawable_7f07009d;
        public static final int drawable_7f070097;
        public static final int drawable_7f070099 = 2131165337;
        public static final int drawable_7f07009e;
        public static final int drawable_7f07009a = 2131165338;

        static {
            drawable_7f07009f = 2131165343;
            drawable_7f070098 = 2131165336;
            drawable_7f07009d = 2131165341;
            drawable_7f070097 = 2131165335;
            drawable_7f07009e = 2131165342;
        }

        private Drawables() {}
    }

    /**
     * Holds view ids: of the 72 fields, 7 are inline constants and the other 65 are blank finals
     * assigned in the static block.
     */
    public static final class Ids {
        public static final int id_7f0801a7;
        public static final int id_7f0801a8;
        public static final int id_7f0801a9;
        public static final int id_7f0801ae;
        public static final int id_7f0801af;
        public static final int id_7f0801be;
        public static final int id_7f0801bf;
        public static final int id_7f08005f = 2131230815;
        public static final int id_7f08002c;
        public static final int id_7f08007a;
        public static final int id_7f080018;
        public static final int id_7f08009e = 2131230878;
        public static final int id_7f080014;
        public static final int id_7f080019;
        public static final int id_7f08001a;
        public static final int id_7f08001b;
        public static final int id_7f08002d;
        public static final int id_7f0800c5 = 2131230917;
        public static final int id_7f080027;
        public static final int id_7f08000f;
        public static final int id_7f0800d8;
        public static final int id_7f080015;
        public static final int id_7f080028;
        public static final int id_7f0800d9 = 2131230937;
        public static final int id_7f08001c;
        public static final int id_7f080029;
        public static final int id_7f080011;
        public static final int id_7f0800e2;
        public static final int id_7f080016;
        public static final int id_7f0800e5 = 2131230949;
        public static final int id_7f0800ef;
        public static final int id_7f080010;
        public static final int id_7f080044;
        public static final int id_7f080020;
        public static final int id_7f080045;
        public static final int id_7f08003a;
        public static final int id_7f0800f0;
        public static final int id_7f080137 = 2131231031;
        public static final int id_7f080139;
        public static final int id_7f08013a;
        public static final int id_7f08013b;
        public static final int id_7f080021;
        public static final int id_7f080012;
        public static final int id_7f08015b;
        public static final int id_7f08015c;
        public static final int id_7f08002a;
        public static final int id_7f08002b;
        public static final int id_7f08003c;
        public static final int id_7f080022;
        public static final int id_7f08019d;
        public static final int id_7f08019e;
        public static final int id_7f080023;
        public static final int id_7f08019f;
        public static final int id_7f080024;
        public static final int id_7f08002e;
        public static final int id_7f08001d;
        public static final int id_7f080025;
        public static final int id_7f080055 = 2131230805;
        public static final int id_7f0801a0;
        public static final int id_7f080017;
        public static final int id_7f08001e;
        public static final int id_7f080026;
        public static final int id_7f08003d;
        public static final int id_7f080013;
        public static final int id_7f0801a1;
        public static final int id_7f0801a2;
        public static final int id_7f08002f;
        public static final int id_7f0801a3;
        public static final int id_7f08001f;
        public static final int id_7f0801a4;
        public static final int id_7f0801a5;
        public static final int id_7f0801a6;

        static {
            id_7f0801a7 = 2131231143;
            id_7f0801a8 = 2131231144;
            id_7f0801a9 = 2131231145;
            id_7f0801ae = 2131231150;
            id_7f0801af = 2131231151;
            id_7f0801be = 2131231166;
            id_7f0801bf = 2131231167;
            id_7f08002c = 2131230764;
            id_7f08007a = 2131230842;
            id_7f080018 = 2131230744;
            id_7f080014 = 2131230740;
            id_7f080019 = 2131230745;
            id_7f08001a = 2131230746;
            id_7f08001b = 2131230747;
            id_7f08002d = 2131230765;
            id_7f080027 = 2131230759;
            id_7f08000f = 2131230735;
            id_7f0800d8 = 2131230936;
            id_7f080015 = 2131230741;
            id_7f080028 = 2131230760;
            id_7f08001c = 2131230748;
            id_7f080029 = 2131230761;
            id_7f080011 = 2131230737;
            id_7f0800e2 = 2131230946;
            id_7f080016 = 2131230742;
            id_7f0800ef = 2131230959;
            id_7f080010 = 2131230736;
            id_7f080044 = 2131230788;
            id_7f080020 = 2131230752;
            id_7f080045 = 2131230789;
            id_7f08003a = 2131230778;
            id_7f0800f0 = 2131230960;
            id_7f080139 = 2131231033;
            id_7f08013a = 2131231034;
            id_7f08013b = 2131231035;
            id_7f080021 = 2131230753;
            id_7f080012 = 2131230738;
            id_7f08015b = 2131231067;
            id_7f08015c = 2131231068;
            id_7f08002a = 2131230762;
            id_7f08002b = 2131230763;
            id_7f08003c = 2131230780;
            id_7f080022 = 2131230754;
            id_7f08019d = 2131231133;
            id_7f08019e = 2131231134;
            id_7f080023 = 2131230755;
            id_7f08019f = 2131231135;
            id_7f080024 = 2131230756;
            id_7f08002e = 2131230766;
            id_7f08001d = 2131230749;
            id_7f080025 = 2131230757;
            id_7f0801a0 = 2131231136;
            id_7f080017 = 2131230743;
            id_7f08001e = 2131230750;
            id_7f080026 = 2131230758;
            id_7f08003d = 2131230781;
            id_7f080013 = 2131230739;
            id_7f0801a1 = 2131231137;
            id_7f0801a2 = 2131231138;
            id_7f08002f = 2131230767;
            id_7f0801a3 = 2131231139;
            id_7f08001f = 2131230751;
            id_7f0801a4 = 2131231140;
            id_7f0801a5 = 2131231141;
            id_7f0801a6 = 2131231142;
        }

        private Ids() {}
    }

    /**
     * Holds a single integer id, assigned at class initialization.
     */
    public static final class Integers {
        public static final int integer_7f09001c;

        static {
            integer_7f09001c = 2131296284;
        }

        private Integers() {}
    }

    /**
     * Holds layout ids; four are inline and three are assigned in the static block.
     */
    public static final class Layout {
        public static final int layout_7f0b0060 = 2131427424;
        public static final int layout_7f0b0020 = 2131427360;
        public static final int layout_7f0b0061 = 2131427425;
        public static final int layout_7f0b005d;
        public static final int layout_7f0b005c;
        public static final int layout_7f0b005e;
        public static final int layout_7f0b005f = 2131427423;

        static {
            layout_7f0b005d = 2131427421;
            layout_7f0b005c = 2131427420;
            layout_7f0b005e = 2131427422;
        }

        private Layout() {}
    }

    /**
     * Holds a single string id, assigned in the static block rather than inline.
     */
    public static final class Strings {
        public static final int string_7f0f0086;

        static {
            string_7f0f0086 = 2131689606;
        }

        private Strings() {}
    }

    /**
     * Every field here is initialized inline and there is no static block, so all of them are
     * constant variables, and reading them does not initialize this class.
     */
    public static final class Styles {
        public static final int style_7f10024e = 2131755598;
        public static final int style_7f100162 = 2131755362;
        public static final int style_7f10024f = 2131755599;
        public static final int style_7f100164 = 2131755364;
        public static final int style_7f100163 = 2131755363;
        public static final int style_7f100165 = 2131755365;
        public static final int style_7f100166 = 2131755366;

        private Styles() {}
    }

    /**
     * Attribute sets; each index constant is the position of an attribute in its set.
     */
    public static final class Styleable {
        /**
         * Set names read as element count plus the hex of the first element, and index names add
         * the hex of the attribute located. For example, attrs7_7f030187_7f030188 is 1, and
         * attrs7_7f030187[1] is 2130903432, which equals Attrs.attr_7f030188.
         */
        public static final int attrs12_0101019d_010101a1;
        public static final int attrs2_010101a5_010101a5;
        public static final int attrs7_7f030187_7f030188;
        public static final int attrs2_010101a5_01010514;
        public static final int attrs3_010101a5_0101031f;
        public static final int attrs7_7f030187_7f030189;
        public static final int attrs7_7f030187_7f03018a;
        public static final int attrs7_7f030187_7f03018b;
        public static final int attrs12_0101019d_010101a2;
        public static final int attrs10_01010532_7f030190;
        public static final int attrs3_010101a5_7f03002d;
        public static final int attrs10_01010532_7f0303c7;
        public static final int attrs7_7f030187_7f03018c;
        /**
         * These two indices are inline constants; with the next field they give positions 1 and 0
         * of attrs2_7f0302d9, whose elements equal attr_7f030301 and attr_7f0302d9.
         */
        public static final int attrs2_7f0302d9_7f030301 = 1;
        public static final int attrs2_7f0302d9_7f0302d9 = 0;
        public static final int attrs12_0101019d_01010511;
        public static final int attrs10_01010532_01010533;
        public static final int attrs12_0101019d_01010512;
        public static final int attrs12_0101019d_01010201;
        public static final int attrs10_01010532_0101053f;
        public static final int attrs12_0101019d_0101019d;
        public static final int attrs12_0101019d_0101019e;
        public static final int attrs12_0101019d_0101020b;
        public static final int attrs10_01010532_0101056f;
        public static final int attrs10_01010532_01010570;
        public static final int attrs10_01010532_7f030185;
        public static final int attrs12_0101019d_010101a3;
        public static final int attrs7_7f030187_7f03018d;
        public static final int attrs10_01010532_7f03018e;
        public static final int attrs12_0101019d_01010513;
        public static final int attrs7_7f030187_7f030187;
        public static final int attrs10_01010532_7f03018f;
        public static final int attrs12_0101019d_01010510;
        public static final int attrs3_010101a5_010101a5;
        public static final int attrs12_0101019d_010101a4;
        public static final int attrs10_01010532_01010532;
        /**
         * The array fields are final, which fixes the reference; each is built once in the static
         * block below, and its element order must agree with the index fields.
         */
        public static final int[] attrs2_7f0302d9;
        public static final int[] attrs3_010101a5;
        public static final int[] attrs7_7f030187;
        public static final int[] attrs10_01010532;
        public static final int[] attrs12_0101019d;
        public static final int[] attrs2_010101a5;

        static {
            attrs12_0101019d_010101a1 = 2;
            attrs2_010101a5_010101a5 = 0;
            attrs7_7f030187_7f030188 = 1;
            attrs2_010101a5_01010514 = 1;
            attrs3_010101a5_0101031f = 1;
            attrs7_7f030187_7f030189 = 2;
            attrs7_7f030187_7f03018a = 3;
            attrs7_7f030187_7f03018b = 4;
            attrs12_0101019d_010101a2 = 3;
            attrs10_01010532_7f030190 = 8;
            attrs3_010101a5_7f03002d = 2;
            attrs10_01010532_7f0303c7 = 9;
            attrs7_7f030187_7f03018c = 5;
            attrs12_0101019d_01010511 = 9;
            attrs10_01010532_01010533 = 1;
            attrs12_0101019d_01010512 = 10;
            attrs12_0101019d_01010201 = 6;
            attrs10_01010532_0101053f = 2;
            attrs12_0101019d_0101019d = 0;
            attrs12_0101019d_0101019e = 1;
            attrs12_0101019d_0101020b = 7;
            attrs10_01010532_0101056f = 3;
            attrs10_01010532_01010570 = 4;
            attrs10_01010532_7f030185 = 5;
            attrs12_0101019d_010101a3 = 4;
            attrs7_7f030187_7f03018d = 6;
            attrs10_01010532_7f03018e = 6;
            attrs12_0101019d_01010513 = 11;
            attrs7_7f030187_7f030187 = 0;
            attrs10_01010532_7f03018f = 7;
            attrs12_0101019d_01010510 = 8;
            attrs3_010101a5_010101a5 = 0;
            attrs12_0101019d_010101a4 = 5;
            attrs10_01010532_01010532 = 0;
            // Holds the two values of Attrs.attr_7f0302d9 and Attrs.attr_7f030301, in that order,
            // matching indices 0 and 1.
            attrs2_7f0302d9 = new int[]{2130903769, 2130903809};
            // Its third element equals Attrs.attr_7f03002d, and attrs3_010101a5_7f03002d holds 2
            // to point at it.
            attrs3_010101a5 = new int[]{16843173, 16843551, 2130903085};
            // All seven elements equal Attrs values from 2130903431 to 2130903437 in ascending
            // order, so each index equals the element's offset from 2130903431; for example, index
            // 6 holds 2130903437.
            attrs7_7f030187 = new int[]{2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437};
            // Five small values come first, followed by five values that equal Attrs fields;
            // attrs10_01010532_7f0303c7 is 9 and reaches the last element, 2130904007.
            attrs10_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438, 2130903439,
                    2130903440, 2130904007};
            // None of the twelve elements match a value from Attrs; every element, like those of
            // the other arrays, is in ascending order, and its index fields cover 0 through 11.
            attrs12_0101019d = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            // Begins with the same element as attrs3_010101a5, so the leading count in each name
            // is what keeps the two set names and their index names distinct.
            attrs2_010101a5 = new int[]{16843173, 16844052};
        }

        /**
         * Private constructor keeps Styleable from being instantiated; its arrays and indices are
         * reached only through the class.
         */
        private Styleable() {}
    }
}
