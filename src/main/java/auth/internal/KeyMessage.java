/*
 * Holds a key record of params, variant, key size and hash type, with enums stored as raw ints.
 * The static setters write straight into a given instance. The getters turn the ints back into
 * enums and fall back to UNRECOGNIZED. The static block creates and registers the shared default
 * instance, which newBuilder starts from.
 */
package auth.internal;

public final class KeyMessage extends LiteMessageBase<KeyMessage, KeyMessageBuilder> implements MessageContract {
  private static final KeyMessage DEFAULT_INSTANCE;
  private Params params_;
  private int variant_;
  private int keySize_;
  private int hashType_;

  private KeyMessage() {}

  public static void setParams(KeyMessage instance, Params params) {
    // The getClass call throws NullPointerException on a null argument before the assignment, so
    // this setter never stores null.
    params.getClass();
    instance.params_ = params;
  }

  public static KeyMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static void setHashType(KeyMessage instance, HashType hashType) {
    instance.hashType_ = hashType.getNumber();
  }

  public static void setVariant(KeyMessage instance, Variant variant) {
    instance.variant_ = variant.getNumber();
  }

  public final HashType getHashType() {
    HashType n = HashType.forNumber(this.hashType_);
    // A null from forNumber is turned into UNRECOGNIZED, so callers never get null.
    if (n == null) {
      n = HashType.UNRECOGNIZED;
    }
    return n;
  }

  @Override
  public final Object dynamicMethod(int method, Object o, Object o2) {
    // Shifts the code down by one: code 1 gives byte 1, code 4 gives a fresh empty KeyMessage,
    // code 6 gives the default instance, and codes without a case give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", "", "", ""
        });
      case 3:
        return new KeyMessage();
      case 4:
        return new KeyMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final Params getParams() {
    final Params params = this.params_;
    // An unset field reads as the Params default instance, so this never returns null; hasParams
    // tells the two cases apart.
    return (params == null) ? Params.getDefaultInstance() : params;
  }

  public final Variant getVariant() {
    Variant n = Variant.forNumber(this.variant_);
    if (n == null) {
      n = Variant.UNRECOGNIZED;
    }
    return n;
  }

  /**
   * Returns the stored number even when getVariant would report it as UNRECOGNIZED.
   */
  public final int getVariantValue() {
    return variant_;
  }

  /**
   * Writes keySize_, the field that getKeyId reads.
   */
  public static void setKeyId(KeyMessage instance, int value) {
    instance.keySize_ = value;
  }

  public static KeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getKeyId() {
    return keySize_;
  }

  static {
    // The assignment inside the call sets DEFAULT_INSTANCE and registers that same object.
    registerDefaultInstance(KeyMessage.class, (DEFAULT_INSTANCE = new KeyMessage()));
  }

  public final boolean hasParams() {
    return (params_ != null);
  }
}
