package app.collect;

import com.google.protobuf.Parser;

/** The runtime's Parser, as PropertyList names it. */
public interface MessageParser<MessageType> extends Parser<MessageType> {}
