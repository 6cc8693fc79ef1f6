/*
 * Builds a SettingsMessage starting from its default instance. Getters read straight from the
 * parent's message field. setLabel writes the name into that same message.
 */
package app.measurement;

public final class LabelBuilder extends AbstractMessageBuilder<SettingsMessage, LabelBuilder> implements DynamicMethodProvider {
    private LabelBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public final String getLabel() {
        return message.getName();
    }

    public final LabelBuilder setLabel(final String label) {
        // After a build, the first write calls ensureMutable and clears isBuilt, so later writes
        // skip this step.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        SettingsMessage.setName(message, label);
        return this;
    }

    public final boolean isEnabled() {
        return message.isEnabled();
    }

    public final boolean isDebug() {
        return message.isDebug();
    }

    public final boolean isTracked() {
        return message.isTracked();
    }

    public final int getPriority() {
        // The priority is read from the message's count field.
        return message.getCount();
    }

    public LabelBuilder(MethodSwitchMap switchMap) {
        super(SettingsMessage.getDefaultInstance());
    }
}
