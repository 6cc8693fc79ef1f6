package collect;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

/** The runtime's UTF-8 check for string fields set from bytes. */
@SuppressWarnings("rawtypes")
public abstract class Checks extends AbstractMessageLite {

  public static void checkUtf8(ByteString bytes) {
    checkByteStringIsUtf8(bytes);
  }
}
