/*
 * Builds a ConfigMessage from its default instance, setting the version and timestamp through
 * ConfigMessage's static setters.
 */
package app.measurement;

public final class ConfigMessageBuilder extends
        AbstractMessageBuilder<ConfigMessage, ConfigMessageBuilder>
        implements DynamicMethodProvider {

    /** Constructs a new builder. */
    private ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    /** Constructs a new builder. */
    public ConfigMessageBuilder(BuilderToken token) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigMessageBuilder setVersion(int value) {
        // Once the builder has been built, the next setter first calls ensureMutable and clears
        // isBuilt; later setters skip this step until the next build.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        ConfigMessage.setVersion(message, value);
        return this;
    }

    /**
     * Follows the same build-then-write rule as setVersion.
     */
    public final ConfigMessageBuilder setTimestamp(long value) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        ConfigMessage.setTimestamp(message, value);
        return this;
    }
}
