/*
 * Sorts int identifiers into nested holder classes, one per kind of resource, plus ArrayIds, which
 * mixes index constants with int arrays. Every field is a public static final constant, so callers
 * get the literal inlined at compile time and must be recompiled when a value here changes. The
 * same name, such as doId, appears in several holders with a different value in each, so a name
 * means something only together with its holder. Each constructor is private, so no class here can
 * be instantiated from outside Res.
 */
package resources;

/** Resource ids of this library. */
public final class Res {
  // @formatter:off
  private Res() {}

  /**
   * Every value here shares the high half 0x7f03. Several of them appear again as literals inside
   * the ArrayIds arrays, so changing one here does not change those copies.
   */
  public static final class Attrs {
    public static final int breakId = 0x7f03018e;
    public static final int caseId = 0x7f030189;
    public static final int catchId = 0x7f03018f;
    public static final int classId = 0x7f030190;
    public static final int constId = 0x7f0301e2;
    public static final int doId = 0x7f03002d;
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

    private Attrs() {}
  }

  /**
   * All four values share the high half 0x7f05, and each differs from the Attrs constant of the
   * same name.
   */
  public static final class ViewIds {
    public static final int doId = 0x7f0500c3;
    public static final int forId = 0x7f0500d2;
    public static final int ifId = 0x7f0500c4;
    public static final int newId = 0x7f0500d4;

    private ViewIds() {}
  }

  /**
   * Every value shares the high half 0x7f06.
   */
  public static final class StringIds {
    public static final int breakId = 0x7f060187;
    public static final int caseId = 0x7f06005e;
    public static final int catchId = 0x7f060188;
    public static final int classId = 0x7f060189;
    public static final int constId = 0x7f06018a;
    public static final int doId = 0x7f060059;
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

    private StringIds() {}
  }

  /**
   * The values share the high half 0x7f07, and the twelve low halves fill 0x0096 through 0x00a1
   * once each.
   */
  public static final class DimenIds {
    public static final int breakId = 0x7f07009f;
    public static final int caseId = 0x7f07009b;
    public static final int catchId = 0x7f0700a0;
    public static final int classId = 0x7f0700a1;
    public static final int doId = 0x7f070096;
    public static final int elseId = 0x7f07009c;
    public static final int forId = 0x7f070098;
    public static final int gotoId = 0x7f07009d;
    public static final int ifId = 0x7f070097;
    public static final int newId = 0x7f070099;
    public static final int thisId = 0x7f07009e;
    public static final int tryId = 0x7f07009a;

    private DimenIds() {}
  }

  /**
   * The largest holder; every value shares the high half 0x7f08.
   */
  public static final class StyleIds {
    public static final int abstractId = 0x7f0801a8;
    public static final int breakId = 0x7f0800b5;
    public static final int caseId = 0x7f080055;
    public static final int catchId = 0x7f0800c5;
    public static final int classId = 0x7f0800d8;
    public static final int constId = 0x7f0800d9;
    public static final int continueId = 0x7f0801ae;
    public static final int defaultId = 0x7f08015b;
    public static final int doId = 0x7f08003a;
    public static final int elseId = 0x7f08005f;
    public static final int extendsId = 0x7f08015c;
    public static final int finalId = 0x7f0800e2;
    public static final int finallyId = 0x7f080191;
    public static final int forId = 0x7f08003d;
    public static final int gotoId = 0x7f080060;
    public static final int ifId = 0x7f08003c;
    public static final int importId = 0x7f0800f0;
    public static final int interfaceId = 0x7f0801bf;
    public static final int nativeId = 0x7f080136;
    public static final int newId = 0x7f080044;
    public static final int packageId = 0x7f0801a6;
    public static final int privateId = 0x7f0801a7;
    public static final int protectedId = 0x7f0801c3;
    public static final int publicId = 0x7f080137;
    public static final int returnId = 0x7f080139;
    public static final int staticId = 0x7f08013a;
    public static final int strictfpId = 0x7f0801af;
    public static final int superId = 0x7f0800e5;
    public static final int switchId = 0x7f08013b;
    public static final int thisId = 0x7f08007a;
    public static final int throwId = 0x7f0800eb;
    public static final int throwsId = 0x7f080159;
    public static final int tryId = 0x7f080045;
    public static final int volatileId = 0x7f0801be;
    public static final int whileId = 0x7f0800ef;

    private StyleIds() {}
  }

  /**
   * Both values share the high half 0x7f09.
   */
  public static final class BoolIds {
    public static final int doId = 0x7f090008;
    public static final int ifId = 0x7f09001c;

    private BoolIds() {}
  }

  /**
   * The values share the high half 0x7f0b, and the six low halves fill 0x005c through 0x0061 once
   * each.
   */
  public static final class IntegerIds {
    public static final int caseId = 0x7f0b0061;
    public static final int doId = 0x7f0b005c;
    public static final int forId = 0x7f0b005e;
    public static final int ifId = 0x7f0b005d;
    public static final int newId = 0x7f0b005f;
    public static final int tryId = 0x7f0b0060;

    private IntegerIds() {}
  }

  /**
   * Both values share the high half 0x7f0f.
   */
  public static final class ColorIds {
    public static final int doId = 0x7f0f002c;
    public static final int ifId = 0x7f0f0086;

    private ColorIds() {}
  }

  /**
   * The values share the high half 0x7f10, and the low halves are not contiguous.
   */
  public static final class LayoutIds {
    public static final int caseId = 0x7f10024e;
    public static final int doId = 0x7f100162;
    public static final int elseId = 0x7f10024f;
    public static final int forId = 0x7f100164;
    public static final int gotoId = 0x7f1002d2;
    public static final int ifId = 0x7f100163;
    public static final int newId = 0x7f100165;
    public static final int tryId = 0x7f100166;

    private LayoutIds() {}
  }

  /**
   * Holds two kinds of member: int index constants, which are the names ending in Index plus the
   * slot letters, and int arrays named with Values, whose entries all run in ascending order.
   * Index values range from 0 to 11 and many repeat: caseIndex, defaultIndex, ifIndex, slotJ,
   * thisIndex, transientIndex and whileIndex are all 0, so a value cannot be traced back to one
   * name.
   */
  public static final class ArrayIds {
    public static final int abstractIndex = 0x00000005;
    public static final int breakIndex = 0x00000001;
    public static final int caseIndex = 0x00000000;
    public static final int catchIndex = 0x00000002;
    public static final int classIndex = 0x00000003;
    public static final int constIndex = 0x00000004;
    public static final int continueIndex = 0x00000006;
    public static final int defaultIndex = 0x00000000;
    /**
     * The last entry equals Attrs.doId; the first also begins slotIValues, and neither of the
     * first two matches any holder constant.
     */
    public static final int doValues[] = {
        0x010101a5,
        0x0101031f,
        0x7f03002d
    };
    public static final int elseIndex = 0x00000001;
    public static final int extendsIndex = 0x00000001;
    public static final int finalIndex = 0x00000005;
    public static final int finallyIndex = 0x00000002;
    public static final int forIndex = 0x00000001;
    /**
     * After the first entry, the values equal Attrs finalId, superId, throwId, whileId, importId
     * and nativeId, in that order.
     */
    public static final int gotoValues[] = {
        0x010100b3,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0301ed,
        0x7f03021e,
        0x7f030228,
        0x7f030229
    };
    public static final int ifIndex = 0x00000000;
    public static final int implementsIndex = 0x00000001;
    public static final int importIndex = 0x00000001;
    public static final int instanceofIndex = 0x00000002;
    public static final int interfaceIndex = 0x00000009;
    public static final int nativeIndex = 0x00000002;
    public static final int newIndex = 0x00000002;
    public static final int packageIndex = 0x00000003;
    public static final int privateIndex = 0x00000004;
    /**
     * None of the twelve entries equals a holder constant in this class, and any index into the
     * array must stay between 0 and 11.
     */
    public static final int protectedValues[] = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };
    public static final int publicIndex = 0x00000003;
    public static final int returnIndex = 0x00000004;
    /**
     * slotA through slotH take 4 through 11 in sequence, while slotJ and slotK below take 0 and 1.
     */
    public static final int slotA = 0x00000004;
    public static final int slotB = 0x00000005;
    public static final int slotC = 0x00000006;
    public static final int slotD = 0x00000007;
    public static final int slotE = 0x00000008;
    public static final int slotF = 0x00000009;
    public static final int slotG = 0x0000000a;
    public static final int slotH = 0x0000000b;
    /**
     * A two-entry array whose first value is also the first entry of doValues.
     */
    public static final int slotIValues[] = {
        0x010101a5,
        0x01010514
    };
    public static final int slotJ = 0x00000000;
    public static final int slotK = 0x00000001;
    public static final int staticIndex = 0x00000005;
    public static final int strictfpIndex = 0x00000007;
    public static final int superIndex = 0x00000006;
    public static final int switchIndex = 0x00000006;
    public static final int synchronizedIndex = 0x00000003;
    public static final int thisIndex = 0x00000000;
    /**
     * Seven consecutive values: the first six equal Attrs newId, tryId, caseId, elseId, gotoId and
     * thisId, while 0x7f03018d matches no Attrs field.
     */
    public static final int throwValues[] = {
        0x7f030187,
        0x7f030188,
        0x7f030189,
        0x7f03018a,
        0x7f03018b,
        0x7f03018c,
        0x7f03018d
    };
    /**
     * Five entries outside this class come first, then Attrs forId, breakId, catchId, classId and
     * returnId.
     */
    public static final int throwsValues[] = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f030185,
        0x7f03018e,
        0x7f03018f,
        0x7f030190,
        0x7f0303c7
    };
    public static final int transientIndex = 0x00000000;
    /**
     * Attrs constId followed by Attrs publicId, in ascending order.
     */
    public static final int tryValues[] = {
        0x7f0301e2,
        0x7f03032b
    };
    public static final int volatileIndex = 0x00000008;
    public static final int whileIndex = 0x00000000;

    private ArrayIds() {}
  }
  // @formatter:on
}
