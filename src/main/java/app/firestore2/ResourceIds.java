/*
 * Groups integer resource ids into nested holder classes, one for each kind of id: attributes,
 * colors, dimensions, drawables, views, integers, layouts, strings and styles. Each holder is a
 * class of public static final int constants that callers read directly. Every id in a holder
 * shares its top 16 bits with the other ids there, and those bits differ between holders.
 * Styleable ties them together: its int arrays list attribute ids, and each of its index constants
 * gives the position of one attribute in one array, so code that reads such an array by position
 * must use the matching constant.
 */
package app.firestore2;

// Resource ids; each field is named after the id it holds in hex.
public final class ResourceIds {
  // This class is never instantiated.
  private ResourceIds() { }

  /**
   * Attribute ids, all between 2130903040 and 2130968575, the span whose top 16 bits are 0x7f03.
   * The Styleable arrays repeat these values as literal numbers rather than naming these fields,
   * so changing a value here does not change those arrays.
   */
  public static final class AttrIds {
    /**
     * Worked example of the hex naming: 0x7f03018a is 0x7f030000 (2130903040) plus 0x18a (394),
     * which gives 2130903434.
     */
    public static final int attr_7f03018a = 2130903434;
    public static final int attr_7f030185 = 2130903429;
    public static final int attr_7f03018b = 2130903435;
    public static final int attr_7f03018c = 2130903436;
    public static final int attr_7f03018e = 2130903438;
    public static final int attr_7f0302ef = 2130903791;
    public static final int attr_7f03002d = 2130903085;
    public static final int attr_7f030187 = 2130903431;
    public static final int attr_7f03032b = 2130903851;
    public static final int attr_7f03018f = 2130903439;
    public static final int attr_7f0303c7 = 2130904007;
    public static final int attr_7f0300b2 = 2130903218;
    public static final int attr_7f030188 = 2130903432;
    public static final int attr_7f03007c = 2130903164;
    public static final int attr_7f0301e2 = 2130903522;
    public static final int attr_7f0301eb = 2130903531;
    public static final int attr_7f0300e0 = 2130903264;
    public static final int attr_7f0301ec = 2130903532;
    public static final int attr_7f0301ed = 2130903533;
    public static final int attr_7f03021e = 2130903582;
    public static final int attr_7f030190 = 2130903440;
    public static final int attr_7f030228 = 2130903592;
    public static final int attr_7f030189 = 2130903433;
    public static final int attr_7f0301b6 = 2130903478;
    public static final int attr_7f030229 = 2130903593;
    public static final int attr_7f0300fe = 2130903294;
    public static final int attr_7f0301b7 = 2130903479;

    // This class is never instantiated.
    private AttrIds() { }
  }

  /**
   * Color ids whose top 16 bits are 0x7f05; for instance 0x7f05003c is 0x7f050000 (2131034112)
   * plus 0x3c (60), giving the 2131034172 below. Fields are not declared in numeric order, so look
   * them up by name rather than by position.
   */
  public static final class ColorIds {
    public static final int color_7f05003c = 2131034172;
    public static final int color_7f050038 = 2131034168;
    public static final int color_7f05003d = 2131034173;
    public static final int color_7f0500c3 = 2131034307;
    public static final int color_7f0500c4 = 2131034308;
    public static final int color_7f050033 = 2131034163;
    public static final int color_7f050039 = 2131034169;
    public static final int color_7f0500d2 = 2131034322;
    public static final int color_7f050035 = 2131034165;
    public static final int color_7f05003a = 2131034170;
    public static final int color_7f050034 = 2131034164;
    public static final int color_7f050036 = 2131034166;
    public static final int color_7f0500d4 = 2131034324;
    public static final int color_7f05003b = 2131034171;
    public static final int color_7f050037 = 2131034167;

    // This class is never instantiated.
    private ColorIds() { }
  }

  /**
   * Dimension ids whose top 16 bits are 0x7f06, in two clusters of low parts, 0x59 to 0x5f and
   * 0x185 to 0x193; for example 0x7f060187 is 2131099648 plus 391, giving 2131100039.
   */
  public static final class DimenIds {
    public static final int dimen_7f060187 = 2131100039;
    public static final int dimen_7f06005e = 2131099742;
    public static final int dimen_7f060188 = 2131100040;
    public static final int dimen_7f060189 = 2131100041;
    public static final int dimen_7f06018a = 2131100042;
    public static final int dimen_7f060059 = 2131099737;
    public static final int dimen_7f06005f = 2131099743;
    public static final int dimen_7f06018b = 2131100043;
    public static final int dimen_7f06005b = 2131099739;
    public static final int dimen_7f060185 = 2131100037;
    public static final int dimen_7f06005a = 2131099738;
    public static final int dimen_7f06018f = 2131100047;
    public static final int dimen_7f060190 = 2131100048;
    public static final int dimen_7f06005c = 2131099740;
    public static final int dimen_7f060191 = 2131100049;
    public static final int dimen_7f060192 = 2131100050;
    public static final int dimen_7f060193 = 2131100051;
    public static final int dimen_7f06018c = 2131100044;
    public static final int dimen_7f060186 = 2131100038;
    public static final int dimen_7f06018d = 2131100045;
    public static final int dimen_7f06005d = 2131099741;
    public static final int dimen_7f06018e = 2131100046;

    // This class is never instantiated.
    private DimenIds() { }
  }

  /**
   * Drawable ids whose top 16 bits are 0x7f07; the last field, for 0x7f0700a1, is 0x7f070000
   * (2131165184) plus 0xa1 (161), giving 2131165345.
   */
  public static final class DrawableIds {
    public static final int drawable_7f07009e = 2131165342;
    public static final int drawable_7f070069 = 2131165289;
    public static final int drawable_7f070065 = 2131165285;
    public static final int drawable_7f07006a = 2131165290;
    public static final int drawable_7f07006b = 2131165291;
    public static final int drawable_7f07006c = 2131165292;
    public static final int drawable_7f07009f = 2131165343;
    public static final int drawable_7f070099 = 2131165337;
    public static final int drawable_7f070060 = 2131165280;
    public static final int drawable_7f070066 = 2131165286;
    public static final int drawable_7f07009a = 2131165338;
    public static final int drawable_7f07006d = 2131165293;
    public static final int drawable_7f07009b = 2131165339;
    public static final int drawable_7f070062 = 2131165282;
    public static final int drawable_7f070067 = 2131165287;
    public static final int drawable_7f070061 = 2131165281;
    public static final int drawable_7f070071 = 2131165297;
    public static final int drawable_7f070072 = 2131165298;
    public static final int drawable_7f070063 = 2131165283;
    public static final int drawable_7f07009c = 2131165340;
    public static final int drawable_7f07009d = 2131165341;
    public static final int drawable_7f070078 = 2131165304;
    public static final int drawable_7f070079 = 2131165305;
    public static final int drawable_7f070096 = 2131165334;
    public static final int drawable_7f0700a0 = 2131165344;
    public static final int drawable_7f07006e = 2131165294;
    public static final int drawable_7f070097 = 2131165335;
    public static final int drawable_7f070068 = 2131165288;
    public static final int drawable_7f07006f = 2131165295;
    public static final int drawable_7f070098 = 2131165336;
    public static final int drawable_7f070064 = 2131165284;
    public static final int drawable_7f0700a1 = 2131165345;
    public static final int drawable_7f070070 = 2131165296;

    // This class is never instantiated.
    private DrawableIds() { }
  }

  /**
   * View ids whose top 16 bits are 0x7f08; for example the field for 0x7f080048 holds 2131230720
   * plus 72, which is 2131230792.
   */
  public static final class ViewIds {
    public static final int id_7f0801be = 2131231166;
    public static final int id_7f080159 = 2131231065;
    public static final int id_7f0801bf = 2131231167;
    public static final int id_7f08005f = 2131230815;
    public static final int id_7f0801c3 = 2131231171;
    public static final int id_7f080048 = 2131230792;
    public static final int id_7f080060 = 2131230816;
    public static final int id_7f08007a = 2131230842;
    public static final int id_7f080090 = 2131230864;
    public static final int id_7f08015b = 2131231067;
    public static final int id_7f0801dc = 2131231196;
    public static final int id_7f080136 = 2131231030;
    public static final int id_7f08003a = 2131230778;
    public static final int id_7f080049 = 2131230793;
    public static final int id_7f080137 = 2131231031;
    public static final int id_7f0800b5 = 2131230901;
    public static final int id_7f080139 = 2131231033;
    public static final int id_7f08003d = 2131230781;
    public static final int id_7f080055 = 2131230805;
    public static final int id_7f08003c = 2131230780;
    public static final int id_7f0801a8 = 2131231144;
    public static final int id_7f0800da = 2131230938;
    public static final int id_7f0801ae = 2131231150;
    public static final int id_7f080191 = 2131231121;
    public static final int id_7f0800e2 = 2131230946;
    public static final int id_7f080044 = 2131230788;
    public static final int id_7f08013a = 2131231034;
    public static final int id_7f08013b = 2131231035;
    public static final int id_7f0801a6 = 2131231142;
    public static final int id_7f0800e5 = 2131230949;
    public static final int id_7f0800eb = 2131230955;
    public static final int id_7f0800ee = 2131230958;
    public static final int id_7f08015c = 2131231068;
    public static final int id_7f0800c5 = 2131230917;
    public static final int id_7f0800ef = 2131230959;
    public static final int id_7f0801af = 2131231151;
    public static final int id_7f080056 = 2131230806;
    public static final int id_7f0800d8 = 2131230936;
    public static final int id_7f0800f0 = 2131230960;
    public static final int id_7f0801a7 = 2131231143;
    public static final int id_7f080045 = 2131230789;
    public static final int id_7f080190 = 2131231120;
    public static final int id_7f0800d9 = 2131230937;

    // This class is never instantiated.
    private ViewIds() { }
  }

  /**
   * Two integer ids whose top 16 bits are 0x7f09: 0x7f090000 (2131296256) plus 8, and the same
   * base plus 0x1c (28).
   */
  public static final class IntegerIds {
    public static final int integer_7f090008 = 2131296264;
    public static final int integer_7f09001c = 2131296284;

    // This class is never instantiated.
    private IntegerIds() { }
  }

  /**
   * Six layout ids whose top 16 bits are 0x7f0b and whose low parts run without a gap from 0x5c to
   * 0x61, which is 2131427420 to 2131427425.
   */
  public static final class LayoutIds {
    public static final int layout_7f0b0061 = 2131427425;
    public static final int layout_7f0b005c = 2131427420;
    public static final int layout_7f0b005e = 2131427422;
    public static final int layout_7f0b005d = 2131427421;
    public static final int layout_7f0b005f = 2131427423;
    public static final int layout_7f0b0060 = 2131427424;

    // This class is never instantiated.
    private LayoutIds() { }
  }

  /**
   * String ids whose top 16 bits are 0x7f0f: eighteen low parts run without a gap from 0x24 to
   * 0x35, plus one at 0x86, which is 2131689472 plus 134, giving 2131689606.
   */
  public static final class StringIds {
    public static final int string_7f0f002d = 2131689517;
    public static final int string_7f0f0029 = 2131689513;
    public static final int string_7f0f002e = 2131689518;
    public static final int string_7f0f002f = 2131689519;
    public static final int string_7f0f0030 = 2131689520;
    public static final int string_7f0f0024 = 2131689508;
    public static final int string_7f0f002a = 2131689514;
    public static final int string_7f0f0031 = 2131689521;
    public static final int string_7f0f0026 = 2131689510;
    public static final int string_7f0f002b = 2131689515;
    public static final int string_7f0f0025 = 2131689509;
    public static final int string_7f0f0035 = 2131689525;
    public static final int string_7f0f0086 = 2131689606;
    public static final int string_7f0f0027 = 2131689511;
    public static final int string_7f0f0032 = 2131689522;
    public static final int string_7f0f002c = 2131689516;
    public static final int string_7f0f0033 = 2131689523;
    public static final int string_7f0f0028 = 2131689512;
    public static final int string_7f0f0034 = 2131689524;

    // This class is never instantiated.
    private StringIds() { }
  }

  /**
   * Style ids whose top 16 bits are 0x7f10; for example 0x7f100162 is 0x7f100000 (2131755008) plus
   * 0x162 (354), giving 2131755362.
   */
  public static final class StyleIds {
    public static final int style_7f10024e = 2131755598;
    public static final int style_7f100162 = 2131755362;
    public static final int style_7f10024f = 2131755599;
    public static final int style_7f100164 = 2131755364;
    public static final int style_7f1002d2 = 2131755730;
    public static final int style_7f100163 = 2131755363;
    public static final int style_7f100165 = 2131755365;
    public static final int style_7f100166 = 2131755366;

    // This class is never instantiated.
    private StyleIds() { }
  }

  // Arrays are named after their last attribute; each index constant is named
  // after its array and the attribute found at that index.
  public static final class Styleable {
    /**
     * Each index constant must equal the position of its attribute in the named array; here
     * element 4 of styleable_01010513 is 16843171, which is 0x010101a3. If an array is reordered
     * or gains an entry without these constants being renumbered, a lookup by constant reads a
     * different attribute.
     */
    public static final int styleable_01010513_010101a3 = 4;
    /**
     * Example: styleable_7f0303c7 holds 2130903429 (0x7f030185, the value of attr_7f030185) at
     * index 5, right after its five ids that begin 0x0101.
     */
    public static final int styleable_7f0303c7_7f030185 = 5;
    public static final int styleable_01010513_010101a4 = 5;
    public static final int styleable_7f030229_7f0301eb = 1;
    public static final int styleable_01010513_01010201 = 6;
    public static final int styleable_7f03032b_7f0301e2 = 0;
    public static final int styleable_7f030229_7f0301ec = 2;
    public static final int styleable_7f030229_7f0301ed = 3;
    public static final int styleable_7f030229_7f03021e = 4;
    public static final int styleable_7f0303c7_7f03018e = 6;
    public static final int styleable_01010513_0101020b = 7;
    /**
     * Indices 0 to 4 of styleable_7f0303c7 hold 0x01010532, 0x01010533, 0x0101053f, 0x0101056f and
     * 0x01010570, which are 16844082, 16844083, 16844095, 16844143 and 16844144; no AttrIds field
     * has these values.
     */
    public static final int styleable_7f0303c7_01010532 = 0;
    public static final int styleable_01010513_01010510 = 8;
    public static final int styleable_7f03032b_7f03032b = 1;
    public static final int styleable_7f0303c7_01010533 = 1;
    public static final int styleable_01010513_01010511 = 9;
    public static final int styleable_7f030229_7f030228 = 5;
    public static final int styleable_7f0303c7_0101053f = 2;
    public static final int styleable_7f03002d_0101031f = 1;
    public static final int styleable_01010513_01010512 = 10;
    /**
     * An array's own id is its last element, so that constant is the array length minus one: 11
     * for the twelve entries of styleable_01010513.
     */
    public static final int styleable_01010513_01010513 = 11;
    public static final int styleable_7f03002d_010101a5 = 0;
    public static final int styleable_01010513_0101019e = 1;
    /**
     * Indices 0 to 5 of styleable_7f03018d hold the consecutive ids 0x7f030187 to 0x7f03018c, and
     * index 6 holds the array's own id.
     */
    public static final int styleable_7f03018d_7f030188 = 1;
    public static final int styleable_01010513_010101a1 = 2;
    public static final int styleable_7f0303c7_7f0303c7 = 9;
    public static final int styleable_01010514_010101a5 = 0;
    public static final int styleable_01010514_01010514 = 1;
    public static final int styleable_7f0301b7_7f0300b2 = 0;
    public static final int styleable_7f0301b7_7f0301b6 = 1;
    public static final int styleable_7f03018d_7f030189 = 2;
    public static final int styleable_7f03002d_7f03002d = 2;
    public static final int styleable_7f0301b7_7f0301b7 = 2;
    public static final int styleable_7f0303c7_0101056f = 3;
    public static final int styleable_7f0303c7_01010570 = 4;
    public static final int styleable_7f03018d_7f03018a = 3;
    public static final int styleable_7f0302ef_7f03007c = 0;
    public static final int styleable_7f0302ef_7f0300e0 = 1;
    public static final int styleable_7f03018d_7f03018b = 4;
    public static final int styleable_7f0302ef_7f0302ef = 2;
    public static final int styleable_7f03018d_7f03018c = 5;
    public static final int styleable_7f0303c7_7f03018f = 7;
    public static final int styleable_7f030229_7f030229 = 6;
    public static final int styleable_7f03018d_7f03018d = 6;
    public static final int styleable_01010513_010101a2 = 3;
    /**
     * Index 0 of styleable_7f030229 is 16842931, which is 0x010100b3, the one id in that array
     * that begins 0x0101.
     */
    public static final int styleable_7f030229_010100b3 = 0;
    public static final int styleable_01010513_0101019d = 0;
    public static final int styleable_7f0303c7_7f030190 = 8;
    public static final int styleable_7f03018d_7f030187 = 0;
    /**
     * Each array lists its ids in ascending numeric order, so ids beginning 0x0101 come before
     * those beginning 0x7f03 and the array's own id is its largest entry. The value 16843173 is at
     * index 0 both here and in styleable_01010514.
     */
    public static final int[] styleable_7f03002d = {16843173, 16843551, 2130903085};
    public static final int[] styleable_7f03032b = {2130903522, 2130903851};
    /**
     * Entries 1 to 6 are the values of attr_7f0301eb, attr_7f0301ec, attr_7f0301ed, attr_7f03021e,
     * attr_7f030228 and attr_7f030229, matching the index constants 1 to 6 above.
     */
    public static final int[] styleable_7f030229 = {16842931, 2130903531, 2130903532, 2130903533, 2130903582, 2130903592,
        2130903593};
    public static final int[] styleable_7f03018d = {2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436,
        2130903437};
    public static final int[] styleable_7f0303c7 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903429, 2130903438,
        2130903439, 2130903440, 2130904007};
    /**
     * Twelve ids beginning 0x0101, addressed by index constants 0 to 11 above; 16843265 at index 6
     * is 0x01010201.
     */
    public static final int[] styleable_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Two entries: 0x010101a5 at index 0 and the array's own id, 0x01010514, at index 1.
     */
    public static final int[] styleable_01010514 = {16843173, 16844052};
    /**
     * Holds the values of attr_7f0300b2, attr_7f0301b6 and attr_7f0301b7 at indices 0, 1 and 2.
     */
    public static final int[] styleable_7f0301b7 = {2130903218, 2130903478, 2130903479};
    /**
     * Holds the values of attr_7f03007c, attr_7f0300e0 and attr_7f0302ef at indices 0, 1 and 2, so
     * reading index 2 gives 2130903791.
     */
    public static final int[] styleable_7f0302ef = {2130903164, 2130903264, 2130903791};

    // This class is never instantiated.
    private Styleable() { }
  }
}
