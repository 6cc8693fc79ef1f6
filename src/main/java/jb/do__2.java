package jb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

import java.util.List;

/** AbstractMessageLite's static helpers under the short names the messages call. */
@SuppressWarnings("rawtypes")
public abstract class do__2 extends AbstractMessageLite {

  /** Refuses bytes that are not valid UTF-8. */
  public static void o0(ByteString bytes) {
    checkByteStringIsUtf8(bytes);
  }

  public static <T> void H(Iterable<T> values, List<? super T> list) {
    addAll(values, list);
  }
}
