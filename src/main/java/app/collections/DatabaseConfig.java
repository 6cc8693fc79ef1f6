package app.collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class DatabaseConfig extends GeneratedMessageLite<DatabaseConfig, DatabaseConfig.Builder> implements DatabaseConfigAccessor {
    private static final DatabaseConfig DEFAULT_INSTANCE = new DatabaseConfig();
    public static final int DATABASE_FIELD_NUMBER = 1;
    private static volatile Parser<DatabaseConfig> PARSER = null;
    public static final int OPTIONS_FIELD_NUMBER = 2;
    private ConnectionOptions options_;
    private String database_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DatabaseConfig.class, DEFAULT_INSTANCE);
    }

    private DatabaseConfig() {
    }

    private void clearDatabase() {
        this.database_ = getDefaultInstance().getDatabase();
    }

    private void resetOptions() {
        this.options_ = null;
    }

    public static DatabaseConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current options unless they are unset or the default instance.
    private void mergeOptionsInternal(ConnectionOptions connectionOptions) {
        connectionOptions.getClass();
        ConnectionOptions current = this.options_;
        if (current == null || current == ConnectionOptions.getDefaultInstance()) {
            this.options_ = connectionOptions;
        } else {
            this.options_ = ConnectionOptions.newBuilder(this.options_).mergeFrom(connectionOptions).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DatabaseConfig databaseConfig) {
        return DEFAULT_INSTANCE.createBuilder(databaseConfig);
    }

    public static DatabaseConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DatabaseConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setDatabase(String database) {
        database.getClass();
        this.database_ = database;
    }

    private void setDatabaseBytes(ByteString scope2) {
        AbstractMessageLite.checkByteStringIsUtf8(scope2);
        this.database_ = scope2.toStringUtf8();
    }

    public static DatabaseConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private void setOptionsInternal(ConnectionOptions connectionOptions) {
        connectionOptions.getClass();
        this.options_ = connectionOptions;
    }

    public static void setOptions(DatabaseConfig instance, ConnectionOptions options) {
        instance.setOptionsInternal(options);
    }

    public static void mergeOptions(DatabaseConfig instance, ConnectionOptions options) {
        instance.mergeOptionsInternal(options);
    }

    public static void clearOptions(DatabaseConfig instance) {
        instance.resetOptions();
    }

    public static DatabaseConfig parseFrom(ByteString scope2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, scope2);
    }

    public static DatabaseConfig parseFrom(ByteString scope2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, scope2, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static DatabaseConfig parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static DatabaseConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DatabaseConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DatabaseConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DatabaseConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DatabaseConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DatabaseConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDatabase(DatabaseConfig instance, String value) {
        instance.setDatabase(value);
    }

    public static void clearDatabase(DatabaseConfig instance) {
        instance.clearDatabase();
    }

    public static void setDatabaseBytes(DatabaseConfig instance, ByteString value) {
        instance.setDatabaseBytes(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DatabaseConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t", new Object[]{"database_", "options_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DatabaseConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DatabaseConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.collections.DatabaseConfigAccessor
    public String getDatabase() {
        return this.database_;
    }

    @Override // app.collections.DatabaseConfigAccessor
    public ByteString getDatabaseBytes() {
        return ByteString.copyFromUtf8(this.database_);
    }

    @Override // app.collections.DatabaseConfigAccessor
    public ConnectionOptions getOptions() {
        ConnectionOptions connectionOptions = this.options_;
        return connectionOptions == null ? ConnectionOptions.getDefaultInstance() : connectionOptions;
    }

    @Override // app.collections.DatabaseConfigAccessor
    public boolean hasOptions() {
        return this.options_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DatabaseConfig, Builder> implements DatabaseConfigAccessor {

        @Override // app.collections.DatabaseConfigAccessor
        public String getDatabase() {
            return this.instance.getDatabase();
        }

        @Override // app.collections.DatabaseConfigAccessor
        public ByteString getDatabaseBytes() {
            return this.instance.getDatabaseBytes();
        }

        @Override // app.collections.DatabaseConfigAccessor
        public ConnectionOptions getOptions() {
            return this.instance.getOptions();
        }

        @Override // app.collections.DatabaseConfigAccessor
        public boolean hasOptions() {
            return this.instance.hasOptions();
        }

        public Builder mergeOptions(ConnectionOptions value) {
            copyOnWrite();
            DatabaseConfig.mergeOptions(this.instance, value);
            return this;
        }

        public Builder setDatabase(String value) {
            copyOnWrite();
            DatabaseConfig.setDatabase(this.instance, value);
            return this;
        }

        public Builder setDatabaseBytes(ByteString value) {
            copyOnWrite();
            DatabaseConfig.setDatabaseBytes(this.instance, value);
            return this;
        }

        public Builder setOptions(ConnectionOptions.Builder builderForValue) {
            copyOnWrite();
            DatabaseConfig.setOptions(this.instance, builderForValue.build());
            return this;
        }

        public Builder setOptions(ConnectionOptions value) {
            copyOnWrite();
            DatabaseConfig.setOptions(this.instance, value);
            return this;
        }

        public Builder clearDatabase() {
            copyOnWrite();
            DatabaseConfig.clearDatabase(this.instance);
            return this;
        }

        public Builder clearOptions() {
            copyOnWrite();
            DatabaseConfig.clearOptions(this.instance);
            return this;
        }

        private Builder() {
            super(DatabaseConfig.defaultInstance());
        }
    }
}
