/*
 * Builder for StringMessage with a single setter, which calls ensureMutable and clears isBuilt
 * when a build has already happened, and then stores the string.
 */
package app.measurement;

public final class StringValueBuilder extends AbstractMessageBuilder<StringMessage, StringValueBuilder> implements DynamicMethodProvider {
    private StringValueBuilder() {
        super(StringMessage.getDefaultInstance());
    }

    public StringValueBuilder(SwitchMapTable switchMapTable) {
        super(StringMessage.getDefaultInstance());
    }

    public final StringValueBuilder setStringValue(String stringValue) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        StringMessage.setValue(this.message, stringValue);
        return this;
    }
}
