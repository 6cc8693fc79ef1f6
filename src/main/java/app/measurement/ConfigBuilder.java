/*
 * Builder for ConfigMessageLite; both constructors start from the message's default instance, and
 * the public one accepts a BuilderToken without reading it.
 */
package app.measurement;

public final class ConfigBuilder extends
        AbstractMessageBuilder<ConfigMessageLite, ConfigBuilder>
        implements DynamicMethodProvider {

    /** Constructs a new builder. */
    private ConfigBuilder() {
        super(ConfigMessageLite.getDefaultInstance());
    }

    /** Constructs a new builder. */
    public ConfigBuilder(BuilderToken token) {
        super(ConfigMessageLite.getDefaultInstance());
    }
}
