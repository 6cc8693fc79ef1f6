package app.collect;

import com.google.protobuf.Parser;

/** The runtime's Parser, as the messages name it. */
public interface n1_2<MessageType> extends Parser<MessageType> {}
