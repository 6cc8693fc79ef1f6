/*
 * Holds a settings message made of presence bits, scalar switches, a sample rate, a settings
 * sub-message, an app id and a repeated list of events. Reads go through instance getters, while
 * writes go through static setters that either set a presence bit or copy the event list before
 * changing it. A single default instance is built in the static block and registered with
 * BaseMessage, and dispatchMethod maps numbered operations to new messages, builders, the default
 * instance or a message-info table.
 */
package app.measurement;

import java.util.List;

public final class FlagsMessage extends BaseMessage<FlagsMessage, RemoteConfigBuilder> implements DynamicMethodProvider {
    private static final FlagsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks sampleRate, 2 marks appId, 8 marks settings and 0x40 marks enabled.
     */
    private int bitField;
    private boolean enabled;
    private boolean strictMode;
    private boolean verbose;
    private boolean hasSettingsFlag;
    private int sampleRate;
    private ComparisonFilter settings;
    private String appId = "";
    private MutableList<Event> events = BaseMessage.emptyList();

    private FlagsMessage() {
    }

    public final boolean hasSampleRate() {
        return (bitField & 1) != 0;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public final boolean hasSettings() {
        return (bitField & 8) != 0;
    }

    /**
     * Copy-on-write. Makes a copy of the repeated field if it is not
     * modifiable, then sets the value at the specified index.
     */
    public static void setEvent(FlagsMessage message, int index, Event event) {
        // Calling getClass on a null event throws NullPointerException, so a null element is
        // rejected before the list is touched.
        event.getClass();
        MutableList<Event> event_ = message.events;
        if (!event_.isMutable()) {
            MutableList<Event> list = BaseMessage.growList(event_);
            message.events = list;
        }
        // After the copy, the write lands on the message's own list and never on the shared
        // immutable one.
        message.events.set(index, event);
    }

    public static RemoteConfigBuilder newBuilder() {
        return (RemoteConfigBuilder)DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final ComparisonFilter getSettings() {
        ComparisonFilter x;
        x = settings;
        
        // An unset settings field yields a fresh ComparisonFilter.newInstance() instead of null;
        // the field itself stays null.
        if (x == null) {
            return ComparisonFilter.newInstance() ;
        }
        return x;
    }

    public final int getEventsCount() {
        return events.size();
    }

    public final Event getEvent(int index) {
        return events.get(index);
    }

    public final boolean isStrictMode() {
        return strictMode;
    }

    public final String getAppId() {
        return appId;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasEnabled() {
        return (bitField & 0x40) != 0;
    }

    // Generated message operations, selected by the method index.
    @Override
    public final Object dispatchMethod(int method, Object firstArg, Object secondArg) {
        // Shifting by one makes the cases method 1 give byte 1, 3 give the message info, 4 give a
        // new FlagsMessage, 5 give a new builder and 6 give DEFAULT_INSTANCE. For example, method
        // 4 gives i = 3. Method 2 and every other value give null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RemoteConfigBuilder(null);
                }
                return new FlagsMessage();
            }

            Object[] objects = {"", "", "", "", Event.class, "", "", "", "", ""};
            return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte)1;
    }

    /**
     * Returns the live field rather than a copy.
     */
    public final List<Event> getEventsList() {
        return events;
    }

    public static void setAppId(FlagsMessage message, String name){
        // Sets bit 2 so that the presence of appId is recorded together with its value.
        message.bitField |= 2;
        message.appId = name;
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists and is registered before newBuilder or
        // getDefaultInstance can use it.
        FlagsMessage FlagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = FlagsMessage;
        BaseMessage.registerDefaultInstance(FlagsMessage.class, FlagsMessage);
    }

}
