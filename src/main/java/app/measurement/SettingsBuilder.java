package app.measurement;

public final class SettingsBuilder extends AbstractMessageBuilder<SettingsMessage, SettingsBuilder> implements DynamicMethodProvider {
    private SettingsBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsBuilder(ParentBuilder parentBuilder) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final SettingsBuilder setIntValue(int intValue) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        SettingsMessage.setIntValue((SettingsMessage) this.message, intValue);
        return this;
    }

    public final SettingsBuilder setValueBuilder(BundleBuilder settingsValueBuilder) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        SettingsMessage.setValueBuilder((SettingsMessage) this.message, (SettingsValue) settingsValueBuilder.build());
        return this;
    }

    public final SettingsBuilder setValue(SettingsValue settingsValue) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        SettingsMessage.setValue((SettingsMessage) this.message, settingsValue);
        return this;
    }

    public final SettingsBuilder setEnabled(boolean enabled) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        SettingsMessage.setEnabled((SettingsMessage) this.message, enabled);
        return this;
    }
}
