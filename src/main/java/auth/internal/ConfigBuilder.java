/*
 * Fluent builder for a Config message: setOptions stores an ImmutableList and setConfig stores a
 * ConfigValue, both through Config's static setters. Before writing, each setter calls
 * makeMutableCopy if the message was built and then clears isBuilt, so only the first edit after a
 * build makes a copy.
 */
package auth.internal;

public final class ConfigBuilder extends MessageBuilder<Config, ConfigBuilder> implements MessageLite {
    public ConfigBuilder(OrdinalMapA ordinalMapA) {
        super(Config.getDefaultInstance());
    }

    private ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public final ConfigBuilder setOptions(ImmutableList immutableList) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Config.setOptionsList(this.message, immutableList);
        return this;
    }

    public final ConfigBuilder setConfig(ConfigValue configValue) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        Config.setConfigValue(this.message, configValue);
        return this;
    }
}
