/*
 * Builder that sets four EventMessage fields through EventMessage's static setters. Each setter
 * first restores writability if a build has happened, then returns this for chaining.
 */
package app.measurement;

public final class SettingsBuilder extends AbstractMessageBuilder<EventMessage, SettingsBuilder> implements DynamicMethodProvider {
    private SettingsBuilder() {
        super(EventMessage.getDefaultInstance());
    }

    public SettingsBuilder(ParentBuilder parentBuilder) {
        super(EventMessage.getDefaultInstance());
    }

    public final SettingsBuilder setIntValue(int intValue) {
        // A builder that has built must call ensureMutable before writing again; clearing isBuilt
        // lets later setters skip this step until the next build.
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        EventMessage.setIntValue(this.message, intValue);
        return this;
    }

    public final SettingsBuilder setValueBuilder(BundleBuilder settingsValueBuilder) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        // The argument builder's build() result is stored, not the builder itself.
        EventMessage.setValueBuilder(this.message, settingsValueBuilder.build());
        return this;
    }

    public final SettingsBuilder setValue(BundleMessage settingsValue) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        EventMessage.setValue(this.message, settingsValue);
        return this;
    }

    public final SettingsBuilder setEnabled(boolean enabled) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        EventMessage.setEnabled(this.message, enabled);
        return this;
    }
}
