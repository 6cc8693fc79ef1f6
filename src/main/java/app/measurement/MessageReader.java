/*
 * Message interface that exposes its schemas, its tag and its bytes, and can pass skipped field
 * data to an output stream.
 */
package app.measurement;

import java.io.IOException;

public interface MessageReader extends DynamicMethodProvider {
   Schema readerSchema();

   Schema readGroupSchema();

   void skipField(ByteOutputStream output) throws IOException;

   ByteSink readBytes();

   int readTag();
}
