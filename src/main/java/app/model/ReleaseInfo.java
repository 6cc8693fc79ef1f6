package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ReleaseInfo extends
        GeneratedMessageLite<ReleaseInfo, ReleaseInfo.Builder> implements
        ReleaseInfoOrBuilder {
  private ReleaseInfo() {
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    id_ = defaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private String version_ = "";
  /**
   * <code>string version = 2;</code>
   * @return The version.
   */
  @java.lang.Override
  public String getVersion() {
    return version_;
  }
  /**
   * <code>string version = 2;</code>
   * @return The bytes for version.
   */
  @java.lang.Override
  public ByteString
      getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  /**
   * <code>string version = 2;</code>
   * @param value The version to set.
   */
  private void setVersion(
      String value) {
    value.getClass();
  
    version_ = value;
  }
  /**
   * <code>string version = 2;</code>
   */
  private void clearVersion() {
    
    version_ = defaultInstance().getVersion();
  }
  /**
   * <code>string version = 2;</code>
   * @param value The bytes for version to set.
   */
  private void setVersionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();
    
  }

  public static ReleaseInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReleaseInfo.Builder newBuilder() {
    return (ReleaseInfo.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ReleaseInfo.Builder newBuilder(ReleaseInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ReleaseInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReleaseInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReleaseInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReleaseInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReleaseInfo parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReleaseInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReleaseInfo parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReleaseInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReleaseInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReleaseInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReleaseInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReleaseInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<ReleaseInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ReleaseInfo defaultInstance2() {
    return ReleaseInfo.DEFAULT_INSTANCE;
  }
  
  public static void setId(ReleaseInfo instance, String value) {
    instance.setId(value);
  }
  
  public static void clearId(ReleaseInfo instance) {
    instance.clearId();
  }
  
  public static void setIdBytes(ReleaseInfo instance, ByteString value) {
    instance.setIdBytes(value);
  }
  
  public static void setVersion(ReleaseInfo instance, String value) {
    instance.setVersion(value);
  }
  
  public static void clearVersion(ReleaseInfo instance) {
    instance.clearVersion();
  }
  
  public static void setVersionBytes(ReleaseInfo instance, ByteString value) {
    instance.setVersionBytes(value);
  }

  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReleaseInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "version_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ReleaseInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ReleaseInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ReleaseInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ReleaseInfo DEFAULT_INSTANCE;
  static {
    ReleaseInfo defaultInstance = new ReleaseInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ReleaseInfo.class, defaultInstance);
  }

  private static volatile Parser<ReleaseInfo> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReleaseInfo, Builder> implements
      ReleaseInfoOrBuilder {
    // Construct using app.model.ReleaseInfo.newBuilder()
    private Builder() {
      super(ReleaseInfo.defaultInstance2());
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      ReleaseInfo.setId(instance, value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      ReleaseInfo.clearId(instance);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      ReleaseInfo.setIdBytes(instance, value);
      return this;
    }

    /**
     * <code>string version = 2;</code>
     * @return The version.
     */
    @java.lang.Override
    public String getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>string version = 2;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    /**
     * <code>string version = 2;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(
        String value) {
      copyOnWrite();
      ReleaseInfo.setVersion(instance, value);
      return this;
    }
    /**
     * <code>string version = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      ReleaseInfo.clearVersion(instance);
      return this;
    }
    /**
     * <code>string version = 2;</code>
     * @param value The bytes for version to set.
     * @return This builder for chaining.
     */
    public Builder setVersionBytes(
        ByteString value) {
      copyOnWrite();
      ReleaseInfo.setVersionBytes(instance, value);
      return this;
    }
  }

}
