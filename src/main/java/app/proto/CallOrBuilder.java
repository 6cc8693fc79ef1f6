package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public
interface CallOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string selector = 1;</code>
   * @return The selector.
   */
  String getSelector();
  /**
   * <code>string selector = 1;</code>
   * @return The bytes for selector.
   */
  ByteString
      getSelectorBytes();

  List<Parameter> 
      getParametersList();
  Parameter getParameters(int index);
  int getParametersCount();
}
