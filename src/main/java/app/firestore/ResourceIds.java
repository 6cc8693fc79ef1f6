/*
 * Holds fixed integer identifiers in nested constant classes, each acting as a separate namespace;
 * nothing here runs logic, and callers read fields by qualified name such as
 * ResourceIds.Attr.do__5. The same field name recurs across groups with unrelated values, so the
 * enclosing class alone decides which number is read. Styleable differs from the rest: beside
 * small int constants it holds int arrays, most of whose larger entries repeat values declared in
 * Attr.
 */
package app.firestore;

/** Generated resource identifiers. */
public final class ResourceIds {
  /**
   * The private constructor, repeated in every nested group, leaves these classes with no
   * instances; they exist only to scope the constants.
   */
  private ResourceIds() {}

  /**
   * Every int field here is a compile-time constant, so javac copies its value into each class
   * that reads it; after changing a number, code that uses the field must be recompiled or it
   * keeps the old value. The same holds for the other groups, but not for the Styleable arrays,
   * which are read at run time.
   */
  public static final class Attr {
    /**
     * Nearly all Attr values reappear inside the Styleable arrays, e.g. this 2130903434 is the
     * fourth entry of Styleable.throw__3; try__4 (2130903294) is the one Attr value found in none
     * of them.
     */
    public static final int break__4 = 2130903434;
    public static final int case__4 = 2130903429;
    public static final int catch__4 = 2130903435;
    public static final int class__3 = 2130903436;
    public static final int const__3 = 2130903438;
    public static final int default__3 = 2130903791;
    public static final int do__5 = 2130903085;
    public static final int else__4 = 2130903431;
    public static final int extends__3 = 2130903851;
    public static final int final__4 = 2130903439;
    public static final int finally__3 = 2130904007;
    public static final int for__4 = 2130903218;
    public static final int goto__4 = 2130903432;
    public static final int if__4 = 2130903164;
    public static final int import__3 = 2130903522;
    public static final int native__3 = 2130903531;
    public static final int new__4 = 2130903264;
    public static final int public__3 = 2130903532;
    public static final int return__3 = 2130903533;
    public static final int static__3 = 2130903582;
    public static final int super__3 = 2130903440;
    public static final int switch__3 = 2130903592;
    public static final int this__4 = 2130903433;
    public static final int throw__3 = 2130903478;
    public static final int throws__3 = 2130903593;
    public static final int try__4 = 2130903294;
    public static final int while__3 = 2130903479;

    private Attr() {}
  }

  /**
   * Id reuses Attr's names with other values, e.g. do__5 is 2130903085 in Attr but 2131034163
   * here; picking the wrong group still compiles and silently yields the other number. Names
   * absent from this group, such as import__3, fail to compile if referenced through Id.
   */
  public static final class Id {
    public static final int break__4 = 2131034172;
    public static final int case__4 = 2131034168;
    public static final int catch__4 = 2131034173;
    public static final int class__3 = 2131034307;
    public static final int const__3 = 2131034308;
    public static final int do__5 = 2131034163;
    public static final int else__4 = 2131034169;
    public static final int final__4 = 2131034322;
    public static final int for__4 = 2131034165;
    public static final int goto__4 = 2131034170;
    public static final int if__4 = 2131034164;
    public static final int new__4 = 2131034166;
    public static final int super__3 = 2131034324;
    public static final int this__4 = 2131034171;
    public static final int try__4 = 2131034167;

    private Id() {}
  }

  /**
   * As in every group, each name appears once here because Java forbids two fields of one name in
   * a class; the suffix after the double underscore is part of that name.
   */
  public static final class Drawable2 {
    public static final int break__4 = 2131100039;
    public static final int case__4 = 2131099742;
    public static final int catch__4 = 2131100040;
    public static final int class__3 = 2131100041;
    public static final int const__3 = 2131100042;
    public static final int do__5 = 2131099737;
    public static final int else__4 = 2131099743;
    public static final int final__4 = 2131100043;
    public static final int for__4 = 2131099739;
    public static final int goto__4 = 2131100037;
    public static final int if__4 = 2131099738;
    public static final int import__3 = 2131100047;
    public static final int native__3 = 2131100048;
    public static final int new__4 = 2131099740;
    public static final int public__3 = 2131100049;
    public static final int return__3 = 2131100050;
    public static final int static__3 = 2131100051;
    public static final int super__3 = 2131100044;
    public static final int this__4 = 2131100038;
    public static final int throw__3 = 2131100045;
    public static final int try__4 = 2131099741;
    public static final int while__3 = 2131100046;

    private Drawable2() {}
  }

  /**
   * Fields are listed alphabetically by name, not by value, so neighbours are not numerically
   * adjacent: do__5 (2131165280) sits between default__3 (2131165337) and else__4 (2131165286).
   */
  public static final class Dimen {
    public static final int abstract__3 = 2131165342;
    public static final int break__4 = 2131165289;
    public static final int case__4 = 2131165285;
    public static final int catch__4 = 2131165290;
    public static final int class__3 = 2131165291;
    public static final int const__3 = 2131165292;
    public static final int continue__3 = 2131165343;
    public static final int default__3 = 2131165337;
    public static final int do__5 = 2131165280;
    public static final int else__4 = 2131165286;
    public static final int extends__3 = 2131165338;
    public static final int final__4 = 2131165293;
    public static final int finally__3 = 2131165339;
    public static final int for__4 = 2131165282;
    public static final int goto__4 = 2131165287;
    public static final int if__4 = 2131165281;
    public static final int import__3 = 2131165297;
    public static final int native__3 = 2131165298;
    public static final int new__4 = 2131165283;
    public static final int package__4 = 2131165340;
    public static final int private__3 = 2131165341;
    public static final int public__3 = 2131165304;
    public static final int return__3 = 2131165305;
    public static final int static__3 = 2131165334;
    public static final int strictfp__3 = 2131165344;
    public static final int super__3 = 2131165294;
    public static final int switch__3 = 2131165335;
    public static final int this__4 = 2131165288;
    public static final int throw__3 = 2131165295;
    public static final int throws__3 = 2131165336;
    public static final int try__4 = 2131165284;
    public static final int volatile__3 = 2131165345;
    public static final int while__3 = 2131165296;

    private Dimen() {}
  }

  /**
   * Color2 mixes the single-letter a, b, c and d with the keyword-style names; all are ordinary
   * int constants read the same way.
   */
  public static final class Color2 {
    public static final int a = 2131231166;
    public static final int abstract__3 = 2131231065;
    public static final int b = 2131231167;
    public static final int break__4 = 2131230815;
    public static final int c = 2131231171;
    public static final int case__4 = 2131230792;
    public static final int catch__4 = 2131230816;
    public static final int class__3 = 2131230842;
    public static final int const__3 = 2131230864;
    public static final int continue__3 = 2131231067;
    public static final int d = 2131231196;
    public static final int default__3 = 2131231030;
    public static final int do__5 = 2131230778;
    public static final int else__4 = 2131230793;
    public static final int extends__3 = 2131231031;
    public static final int final__4 = 2131230901;
    public static final int finally__3 = 2131231033;
    public static final int for__4 = 2131230781;
    public static final int goto__4 = 2131230805;
    public static final int if__4 = 2131230780;
    public static final int implements__3 = 2131231144;
    public static final int import__3 = 2131230938;
    public static final int instanceof__3 = 2131231150;
    public static final int interface__3 = 2131231121;
    public static final int native__3 = 2131230946;
    public static final int new__4 = 2131230788;
    public static final int package__4 = 2131231034;
    public static final int private__3 = 2131231035;
    public static final int protected__3 = 2131231142;
    public static final int public__3 = 2131230949;
    public static final int return__3 = 2131230955;
    public static final int static__3 = 2131230958;
    public static final int strictfp__3 = 2131231068;
    public static final int super__3 = 2131230917;
    public static final int switch__3 = 2131230959;
    public static final int synchronized__3 = 2131231151;
    public static final int this__4 = 2131230806;
    public static final int throw__3 = 2131230936;
    public static final int throws__3 = 2131230960;
    public static final int transient__3 = 2131231143;
    public static final int try__4 = 2131230789;
    public static final int volatile__3 = 2131231120;
    public static final int while__3 = 2131230937;

    private Color2() {}
  }

  /**
   * Only do__5 and if__4 exist in Bool; reading any other name through this group is a compile
   * error.
   */
  public static final class Bool {
    public static final int do__5 = 2131296264;
    public static final int if__4 = 2131296284;

    private Bool() {}
  }

  public static final class Layout {
    public static final int case__4 = 2131427425;
    public static final int do__5 = 2131427420;
    public static final int for__4 = 2131427422;
    public static final int if__4 = 2131427421;
    public static final int new__4 = 2131427423;
    public static final int try__4 = 2131427424;

    private Layout() {}
  }

  public static final class Strings {
    public static final int break__4 = 2131689517;
    public static final int case__4 = 2131689513;
    public static final int catch__4 = 2131689518;
    public static final int class__3 = 2131689519;
    public static final int const__3 = 2131689520;
    public static final int do__5 = 2131689508;
    public static final int else__4 = 2131689514;
    public static final int final__4 = 2131689521;
    public static final int for__4 = 2131689510;
    public static final int goto__4 = 2131689515;
    public static final int if__4 = 2131689509;
    public static final int import__3 = 2131689525;
    public static final int native__3 = 2131689606;
    public static final int new__4 = 2131689511;
    public static final int super__3 = 2131689522;
    public static final int this__4 = 2131689516;
    public static final int throw__3 = 2131689523;
    public static final int try__4 = 2131689512;
    public static final int while__3 = 2131689524;

    private Strings() {}
  }

  public static final class Style {
    public static final int case__4 = 2131755598;
    public static final int do__5 = 2131755362;
    public static final int else__4 = 2131755599;
    public static final int for__4 = 2131755364;
    public static final int goto__4 = 2131755730;
    public static final int if__4 = 2131755363;
    public static final int new__4 = 2131755365;
    public static final int try__4 = 2131755366;

    private Style() {}
  }

  /**
   * Styleable holds two kinds of field: int arrays of identifiers and small int constants from 0
   * to 11. The small values repeat freely, e.g. case__4, default__3, if__4, j, m, q, this__4,
   * transient__3 and while__3 are all 0, so a value here cannot be traced back to a single name.
   */
  public static final class Styleable {
    /**
     * Where one of these constants indexes an array, it must stay below that array's length:
     * protected__3 has 12 entries, so 11 (h) is its last valid position, while try__4 has only 2,
     * and reading it at any position above 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int a = 4;
    public static final int abstract__3 = 5;
    public static final int b = 5;
    public static final int break__4 = 1;
    public static final int c = 6;
    public static final int case__4 = 0;
    public static final int catch__4 = 2;
    public static final int class__3 = 3;
    public static final int const__3 = 4;
    public static final int continue__3 = 6;
    public static final int d = 7;
    public static final int default__3 = 0;
    public static final int e = 8;
    public static final int else__4 = 1;
    public static final int extends__3 = 1;
    public static final int f = 9;
    public static final int final__4 = 5;
    public static final int finally__3 = 2;
    public static final int for__4 = 1;
    public static final int g = 10;
    public static final int h = 11;
    public static final int if__4 = 0;
    public static final int implements__3 = 1;
    public static final int import__3 = 1;
    public static final int instanceof__3 = 2;
    public static final int interface__3 = 9;
    public static final int j = 0;
    public static final int k = 1;
    public static final int m = 0;
    public static final int n = 1;
    public static final int native__3 = 2;
    public static final int new__4 = 2;
    public static final int o = 2;
    public static final int package__4 = 3;
    public static final int private__3 = 4;
    public static final int public__3 = 3;
    public static final int q = 0;
    public static final int r = 1;
    public static final int return__3 = 4;
    public static final int s = 2;
    public static final int static__3 = 5;
    public static final int strictfp__3 = 7;
    public static final int super__3 = 6;
    public static final int switch__3 = 6;
    public static final int synchronized__3 = 3;
    public static final int this__4 = 0;
    public static final int transient__3 = 0;
    public static final int volatile__3 = 8;
    public static final int while__3 = 0;
    /**
     * Each array lists its entries in ascending numeric order, e.g. here 16843173, 16843551, then
     * 2130903085, which is Attr.do__5. The final modifier fixes only the reference: elements can
     * still be assigned, and every reader shares that same array object, so such a write is seen
     * everywhere.
     */
    public static final int[] do__5 = {16843173, 16843551, 2130903085};
    /**
     * Both entries are Attr values: import__3 then extends__3.
     */
    public static final int[] try__4 = {2130903522, 2130903851};
    /**
     * The first entry, 16842931, is not an Attr value; the other six are Attr.native__3,
     * public__3, return__3, static__3, switch__3 and throws__3, in that order.
     */
    public static final int[] goto__4 = {
      16842931, 2130903531, 2130903532, 2130903533, 2130903582, 2130903592, 2130903593
    };
    /**
     * Its first six entries are Attr.else__4, goto__4, this__4, break__4, catch__4 and class__3,
     * taken in ascending value rather than name order.
     */
    public static final int[] throw__3 = {
      2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437
    };
    /**
     * Five values below 2130903429 come first, then Attr.case__4, const__3, final__4, super__3 and
     * finally__3, so the ascending order runs across both sources of values.
     */
    public static final int[] throws__3 = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438, 2130903439,
      2130903440, 2130904007
    };
    /**
     * With 12 entries this is the longest array here, and none of its entries is an Attr value.
     */
    public static final int[] protected__3 = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
    };
    /**
     * Shares its first entry, 16843173, with do__5; the same identifier may sit in several arrays.
     */
    public static final int[] i = {16843173, 16844052};
    /**
     * Holds Attr.for__4, throw__3 and while__3.
     */
    public static final int[] l = {2130903218, 2130903478, 2130903479};
    /**
     * Holds Attr.if__4, new__4 and default__3; default__3 comes last because its value,
     * 2130903791, is the largest of the three.
     */
    public static final int[] p = {2130903164, 2130903264, 2130903791};

    private Styleable() {}
  }
}
