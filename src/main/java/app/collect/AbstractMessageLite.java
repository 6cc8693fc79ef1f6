package app.collect;

/** The runtime's AbstractMessageLite, for its static helpers (addAll, checkByteStringIsUtf8). */
@SuppressWarnings("rawtypes")
public abstract class AbstractMessageLite extends com.google.protobuf.AbstractMessageLite {}
