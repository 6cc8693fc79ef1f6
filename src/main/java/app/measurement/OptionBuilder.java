/*
 * Builds an OptionsStore from a fresh instance. addOption builds the given EventBuilder and stores
 * the result as the item type.
 */
package app.measurement;

public final class OptionBuilder extends AbstractMessageBuilder<OptionsStore, OptionBuilder> implements DynamicMethodProvider {
    private OptionBuilder() {
        super(OptionsStore.newInstance());
    }

    public final OptionBuilder addOption(final EventBuilder event) {
        // Reopens an already built message for writing, as LabelBuilder does.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        OptionsStore.setItemType(message, event.build());
        return this;
    }

    public OptionBuilder(OptionsSwitchMap switchMap) {
        super(OptionsStore.newInstance());
    }
}
