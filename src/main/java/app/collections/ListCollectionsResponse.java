package app.collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * Result type for ListCollections.
 */
public final class ListCollectionsResponse extends
    com.google.protobuf.GeneratedMessageLite<ListCollectionsResponse, ListCollectionsResponse.Builder> implements
    DatabaseConfigOrBuilder {
  private ListCollectionsResponse() {
    collectionIds_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    nextPageToken_ = "";
  }

  public static final int COLLECTION_IDS_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.ProtobufList<String> collectionIds_;
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param index The index of the element to return.
   * @return The collection_ids at the given index.
   */
  @Override
  public String getOptionsName(int index) {
    return collectionIds_.get(index);
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @return The count of collectionIds.
   */
  @Override
  public int getOptionsCount() {
    return collectionIds_.size();
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @return A list containing the collectionIds.
   */
  @Override
  public List<String>
      getOptionsList() {
    return collectionIds_;
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param index The index of the element to return.
   * @return The bytes of the collection_ids at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getOptionsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(collectionIds_.get(index));
  }
  private void ensureCollectionIdsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = collectionIds_;
    if (!tmp.isModifiable()) {
      collectionIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param index The index to set the value at.
   * @param value The collectionIds to set.
   */
  private void setCollectionIds(
      int index, String value) {
    value.getClass();
  ensureCollectionIdsIsMutable();
  collectionIds_.set(index, value);
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param value The collectionIds to add.
   */
  private void addCollectionIds(
      String value) {
    value.getClass();
  ensureCollectionIdsIsMutable();
  collectionIds_.add(value);
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param values The collectionIds to add.
   */
  private void addAllCollectionIds(
      Iterable<String> values) {
    ensureCollectionIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, collectionIds_);
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   */
  private void clearCollectionIds() {
    collectionIds_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <pre>
   * Collection ids.
   * </pre>
   *
   * <code>repeated string collection_ids = 1;</code>
   * @param value The bytes of the collectionIds to add.
   */
  private void addCollectionIdsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureCollectionIdsIsMutable();
    collectionIds_.add(
        value.toStringUtf8());
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  /**
   * <pre>
   * Next page token.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @return The next_page_token.
   */
  @Override
  public String getDatabase() {
    return nextPageToken_;
  }
  /**
   * <pre>
   * Next page token.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @return The bytes for next_page_token.
   */
  @Override
  public com.google.protobuf.ByteString getNextPageTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * <pre>
   * Next page token.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @param value The nextPageToken to set.
   */
  private void setNextPageToken(
      String value) {
    value.getClass();
  
    nextPageToken_ = value;
  }
  /**
   * <pre>
   * Next page token.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   */
  private void clearNextPageToken() {
    
    nextPageToken_ = getDefaultInstance().getDatabase();
  }
  /**
   * <pre>
   * Next page token.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @param value The bytes for nextPageToken to set.
   */
  private void setNextPageTokenBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    nextPageToken_ = value.toStringUtf8();
  }

  public static ListCollectionsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCollectionsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCollectionsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCollectionsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCollectionsResponse parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCollectionsResponse parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCollectionsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCollectionsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCollectionsResponse parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCollectionsResponse parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCollectionsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCollectionsResponse parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListCollectionsResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static entry points used by the builder to mutate its instance.
  public static void clearCollectionIdsOf(ListCollectionsResponse message) {
    message.clearCollectionIds();
  }

  public static void addCollectionIdsBytesOf(ListCollectionsResponse message, com.google.protobuf.ByteString value) {
    message.addCollectionIdsBytes(value);
  }

  public static void setNextPageTokenOf(ListCollectionsResponse message, String value) {
    message.setNextPageToken(value);
  }

  public static void clearNextPageTokenOf(ListCollectionsResponse message) {
    message.clearNextPageToken();
  }

  public static void setNextPageTokenBytesOf(ListCollectionsResponse message, com.google.protobuf.ByteString value) {
    message.setNextPageTokenBytes(value);
  }

  public static void setCollectionIdsOf(ListCollectionsResponse message, int index, String value) {
    message.setCollectionIds(index, value);
  }

  public static void addCollectionIdsOf(ListCollectionsResponse message, String value) {
    message.addCollectionIds(value);
  }

  public static void addAllCollectionIdsOf(ListCollectionsResponse message, Iterable<String> values) {
    message.addAllCollectionIds(values);
  }

  /**
   * <pre>
   * Result type for ListCollections.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ListCollectionsResponse, Builder> implements
      DatabaseConfigOrBuilder {
    private Builder() {
      super(defaultInstance());
    }

    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param index The index of the element to return.
     * @return The collection_ids at the given index.
     */
    @Override
    public String getOptionsName(int index) {
      return instance.getOptionsName(index);
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @return The count of collectionIds.
     */
    @Override
    public int getOptionsCount() {
      return instance.getOptionsCount();
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @return A list containing the collectionIds.
     */
    @Override
    public List<String>
        getOptionsList() {
      return Collections.unmodifiableList(
          instance.getOptionsList());
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param index The index of the element to return.
     * @return The bytes of the collection_ids at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getOptionsBytes(int index) {
      return instance.getOptionsBytes(index);
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param index The index to set the value at.
     * @param value The collectionIds to set.
     * @return This builder for chaining.
     */
    public Builder setCollectionIds(
        int index, String value) {
      copyOnWrite();
      ListCollectionsResponse.setCollectionIdsOf(instance, index, value);
      return this;
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param value The collectionIds to add.
     * @return This builder for chaining.
     */
    public Builder addCollectionIds(
        String value) {
      copyOnWrite();
      ListCollectionsResponse.addCollectionIdsOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param values The collectionIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllCollectionIds(
        Iterable<String> values) {
      copyOnWrite();
      ListCollectionsResponse.addAllCollectionIdsOf(instance, values);
      return this;
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollectionIds() {
      copyOnWrite();
      ListCollectionsResponse.clearCollectionIdsOf(instance);
      return this;
    }
    /**
     * <pre>
     * Collection ids.
     * </pre>
     *
     * <code>repeated string collection_ids = 1;</code>
     * @param value The bytes of the collectionIds to add.
     * @return This builder for chaining.
     */
    public Builder addCollectionIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ListCollectionsResponse.addCollectionIdsBytesOf(instance, value);
      return this;
    }

    /**
     * <pre>
     * Next page token.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return The next_page_token.
     */
    @Override
    public String getDatabase() {
      return instance.getDatabase();
    }
    /**
     * <pre>
     * Next page token.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return The bytes for next_page_token.
     */
    @Override
    public com.google.protobuf.ByteString getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <pre>
     * Next page token.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      ListCollectionsResponse.setNextPageTokenOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * Next page token.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      ListCollectionsResponse.clearNextPageTokenOf(instance);
      return this;
    }
    /**
     * <pre>
     * Next page token.
     * </pre>
     *
     * <code>string next_page_token = 2;</code>
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ListCollectionsResponse.setNextPageTokenBytesOf(instance, value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new ListCollectionsResponse();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "collectionIds_",
          "nextPageToken_",
        };
      String info =
          "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208";
      return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      Parser<ListCollectionsResponse> parser = PARSER;
      if (parser == null) {
        synchronized (ListCollectionsResponse.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser =
                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }
      return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final ListCollectionsResponse DEFAULT_INSTANCE;
  static {
    ListCollectionsResponse defaultInstance = new ListCollectionsResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListCollectionsResponse.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  public static ListCollectionsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return the defaultInstance
   */
  public static ListCollectionsResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ListCollectionsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<ListCollectionsResponse> PARSER;
}
