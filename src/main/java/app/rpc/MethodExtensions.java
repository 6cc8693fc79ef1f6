/*
 * Declares a protobuf extension that attaches a SessionInfo message to method options as field
 * 1049.
 */
package app.rpc;

import app.collect.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MethodExtensions {
    public static final int EXTENSION_FIELD_NUMBER = 1049;
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.MethodOptions, SessionInfo> extension = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.MethodOptions.getDefaultInstance(), SessionInfo.getDefaultInstance(), SessionInfo.getDefaultInstance(), null, 1049, WireFormat.FieldType.MESSAGE, SessionInfo.class);

    private MethodExtensions() {
    }

    /**
     * If a registry lacks this extension, parsing method options with it keeps field 1049 as
     * unknown data rather than a SessionInfo.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(extension);
    }
}
