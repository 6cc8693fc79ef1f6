/*
 * Declares writing to an OutputStream2 and checking parameters, and either may throw IOException.
 */
package auth.internal;

import java.io.IOException;

public interface StreamWriter {
  void writeTo(OutputStream2 outputStream) throws IOException;

  void checkParams(ParamsValidator paramsValidator) throws IOException;
}
