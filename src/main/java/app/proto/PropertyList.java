package app.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PropertyList extends
        GeneratedMessageLite<
                PropertyList, PropertyList.Builder> implements
        PropertyListOrBuilder {

    private PropertyList() {
        properties_ = emptyProtobufList();
    }

    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private ProtobufList<Property> properties_;

    @Override
    public List<Property> getPropertiesList() {
        return properties_;
    }

    public List<? extends PropertyOrBuilder>
    getPropertiesOrBuilderList() {
        return properties_;
    }

    @Override
    public int getPropertiesCount() {
        return properties_.size();
    }

    @Override
    public Property getProperties(int index) {
        return properties_.get(index);
    }

    public PropertyOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    private void ensurePropertiesMutable() {
        ProtobufList<Property> tmp = properties_;
        if (!tmp.isModifiable()) {
            properties_ =
                    mutableCopy(tmp);
        }
    }


    private void setProperties(
            int index, Property value) {
        value.getClass();
        ensurePropertiesMutable();
        properties_.set(index, value);
    }

    private void addProperties(Property value) {
        value.getClass();
        ensurePropertiesMutable();
        properties_.add(value);
    }


    private void addProperties(
            int index, Property value) {
        value.getClass();
        ensurePropertiesMutable();
        properties_.add(index, value);
    }

    private void addAllProperties(
            Iterable<? extends Property> values) {
        ensurePropertiesMutable();
        AbstractMessageLite.addAll(
                values, properties_);
    }


    private void clearProperties() {
        properties_ = emptyProtobufList();
    }


    private void removeProperties(int index) {
        ensurePropertiesMutable();
        properties_.remove(index);
    }


    public static PropertyList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(PropertyList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PropertyList, Builder> implements
            PropertyListOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Property> getPropertiesList() {
            return Collections.unmodifiableList(
                    this.instance.getPropertiesList());
        }

        @Override
        public int getPropertiesCount() {
            return this.instance.getPropertiesCount();
        }

        @Override
        public Property getProperties(int index) {
            return this.instance.getProperties(index);
        }

        public Builder setProperties(
                int index, Property value) {
            copyOnWrite();
            setPropertyStatic(this.instance, index, value);
            return this;
        }

        public Builder setProperties(
                int index, Property.Builder builderForValue) {
            copyOnWrite();
            setPropertyStatic(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addProperties(Property value) {
            copyOnWrite();
            addPropertyStatic(this.instance, value);
            return this;
        }


        public Builder addProperties(
                int index, Property value) {
            copyOnWrite();
            addPropertyAtStatic(this.instance, index, value);
            return this;
        }

        public Builder addProperties(
                Property.Builder builderForValue) {
            copyOnWrite();
            addPropertyStatic(this.instance, builderForValue.build());
            return this;
        }

        public Builder addProperties(
                int index, Property.Builder builderForValue) {
            copyOnWrite();
            addPropertyAtStatic(
                    this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllProperties(
                Iterable<? extends Property> values) {
            copyOnWrite();
            addAllPropertiesStatic(this.instance, values);
            return this;
        }

        public Builder clearProperties() {
            copyOnWrite();
            clearPropertiesStatic(this.instance);
            return this;
        }

        public Builder removeProperties(int index) {
            copyOnWrite();
            removePropertyStatic(this.instance, index);
            return this;
        }

    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropertyList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "properties_",
                        Property.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PropertyList> parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final PropertyList DEFAULT_INSTANCE;

    static {
        PropertyList defaultInstance = new PropertyList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PropertyList.class, defaultInstance);
    }

    public static PropertyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PropertyList> PARSER;


    public static Parser<PropertyList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static PropertyList getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static void removePropertyStatic(
            PropertyList instance, int index) {
        instance.removeProperties(index);
    }

    public static void setPropertyStatic(
            PropertyList instance, int index, Property value) {
        instance.setProperties(index, value);
    }

    public static void addPropertyStatic(
            PropertyList instance, Property value) {
        instance.addProperties(value);
    }

    public static void addPropertyAtStatic(
            PropertyList instance, int index, Property value) {
        instance.addProperties(index, value);
    }

    public static void addAllPropertiesStatic(
            PropertyList instance, Iterable<? extends Property> values) {
        instance.addAllProperties(values);
    }

    public static void clearPropertiesStatic(PropertyList instance) {
        instance.clearProperties();
    }
}
