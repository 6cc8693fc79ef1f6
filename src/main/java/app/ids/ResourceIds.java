/*
 * Groups integer resource identifiers into nested holder classes by kind: layouts, views,
 * dimensions, drawables, strings, and attribute arrays with their indexes. Each nested class is
 * final and has a private constructor, so it serves only as a namespace for constants. The int
 * fields are compile-time constants, so the value is copied into the code that reads it when that
 * code is compiled, and changing one here means recompiling every user. The two attribute arrays
 * repeat values from LayoutIds, which ties those two groups together.
 */
package app.ids;

/**
 * Resource ids.
 */
public final class ResourceIds {

    /**
     * Private and never called, so the outer class cannot be instantiated and only scopes the
     * nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Three of these values reappear in TypedArrayIds.doAttrs and the other three in tryAttrs, so
     * changing one here needs the matching array entry changed too.
     */
    public static final class LayoutIds {


        public static final int caseLayout = 0x7f0302ef;

        public static final int doLayout = 0x7f03007c;

        public static final int forLayout = 0x7f0300e0;

        public static final int ifLayout = 0x7f0300b2;

        public static final int newLayout = 0x7f0301b6;

        public static final int tryLayout = 0x7f0301b7;

        private LayoutIds() {
        }

    }

    /**
     * Every value in this group is distinct, so each name selects exactly one view.
     */
    public static final class ViewIds {


        public static final int breakView = 0x7f05003c;

        public static final int caseView = 0x7f050038;

        public static final int doView = 0x7f050033;

        public static final int elseView = 0x7f050039;

        public static final int forView = 0x7f050035;

        public static final int gotoView = 0x7f05003a;

        public static final int ifView = 0x7f050034;

        public static final int newView = 0x7f050036;

        public static final int thisView = 0x7f05003b;

        public static final int tryView = 0x7f050037;

        public static final int catchView = 0x7f05003d;

        private ViewIds() {
        }

    }

    /**
     * The largest group; it alone has public, return, import and native entries.
     */
    public static final class DimenIds {


        public static final int breakDimen = 0x7f070069;

        public static final int caseDimen = 0x7f070065;

        public static final int catchDimen = 0x7f07006a;

        public static final int classDimen = 0x7f07006b;

        public static final int constDimen = 0x7f07006c;

        public static final int doDimen = 0x7f070060;

        public static final int elseDimen = 0x7f070066;

        public static final int finalDimen = 0x7f07006d;

        public static final int forDimen = 0x7f070062;

        public static final int gotoDimen = 0x7f070067;

        public static final int ifDimen = 0x7f070061;

        public static final int importDimen = 0x7f070071;

        public static final int nativeDimen = 0x7f070072;

        public static final int newDimen = 0x7f070063;

        public static final int publicDimen = 0x7f070078;

        public static final int returnDimen = 0x7f070079;

        public static final int superDimen = 0x7f07006e;

        public static final int thisDimen = 0x7f070068;

        public static final int throwDimen = 0x7f07006f;

        public static final int tryDimen = 0x7f070064;

        public static final int whileDimen = 0x7f070070;

        private DimenIds() {
        }

    }

    /**
     * The same names as ViewIds except break and catch.
     */
    public static final class DrawableIds {


        public static final int caseDrawable = 0x7f0800ee;

        public static final int doDrawable = 0x7f080048;

        public static final int elseDrawable = 0x7f080136;

        public static final int forDrawable = 0x7f080056;

        public static final int gotoDrawable = 0x7f080190;

        public static final int ifDrawable = 0x7f080049;

        public static final int newDrawable = 0x7f080090;

        public static final int thisDrawable = 0x7f0801dc;

        public static final int tryDrawable = 0x7f0800da;

        private DrawableIds() {
        }

    }

    /**
     * Covers every DimenIds name except import, native, public and return.
     */
    public static final class StringIds {


        public static final int breakString = 0x7f0f002e;

        public static final int caseString = 0x7f0f0029;

        public static final int catchString = 0x7f0f002f;

        public static final int classString = 0x7f0f0030;

        public static final int constString = 0x7f0f0031;

        public static final int doString = 0x7f0f0024;

        public static final int elseString = 0x7f0f002a;

        public static final int finalString = 0x7f0f0032;

        public static final int forString = 0x7f0f0026;

        public static final int gotoString = 0x7f0f002b;

        public static final int ifString = 0x7f0f0025;

        public static final int newString = 0x7f0f0027;

        public static final int superString = 0x7f0f0033;

        public static final int thisString = 0x7f0f002d;

        public static final int throwString = 0x7f0f0034;

        public static final int tryString = 0x7f0f0028;

        public static final int whileString = 0x7f0f0035;

        private StringIds() {
        }

    }

    /**
     * Each array is in ascending order, and every index constant is 0, 1 or 2, the valid positions
     * in these three-element arrays.
     */
    public static final class TypedArrayIds {
        public static final int caseIndex = 0x00000000;

        public static final int elseIndex = 0x00000001;

        /**
         * Same values as LayoutIds.ifLayout, newLayout and tryLayout, in that ascending order; for
         * example, position 2 holds the tryLayout value 0x7f0301b7.
         */
        public static final int[] doAttrs = new int[]{
                0x7f0300b2, 0x7f0301b6, 0x7f0301b7
        };

        /**
         * Same values as LayoutIds.doLayout, forLayout and caseLayout, ascending; position 0 holds
         * the doLayout value 0x7f03007c.
         */
        public static final int[] tryAttrs = new int[]{
                0x7f03007c, 0x7f0300e0, 0x7f0302ef
        };

        /**
         * Indexes come in equal pairs, case and if at 0, else and for at 1, goto and new at 2.
         */
        public static final int forIndex = 0x00000001;

        public static final int gotoIndex = 0x00000002;

        public static final int ifIndex = 0x00000000;

        public static final int newIndex = 0x00000002;

        private TypedArrayIds() {
        }

    }

}
