/*
 * Holds consent settings: three flags, a version, a third-party string and a nested Consent.
 * bitField records which optional fields are present. A default instance is created and registered
 * in the static block, and newBuilder and getDefaultInstance rely on it. dispatchMethod answers
 * numbered requests with the pieces a generic message runtime needs.
 */
package app.measurement;

public final class ConsentMessage extends BaseMessage<ConsentMessage, ConsentBuilder> implements DynamicMethodProvider {
    private static final ConsentMessage DEFAULT_INSTANCE;
    /**
     * Bit 2 marks thirdParty as set, written by setThirdParty and read by hasThirdParty; bit 32 is
     * the bit hasConsent tests.
     */
    private int bitField;
    private boolean flagH, flagI, flagJ;
    private int version;
    /**
     * getThirdParty returns the empty string, not null, until setThirdParty runs; hasThirdParty
     * tells unset apart from set-to-empty.
     */
    private String thirdParty = "";
    private Consent consent;

    private ConsentMessage() {
    }

    public static ConsentBuilder newBuilder() {
        return (ConsentBuilder)DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final Consent getConsent() {
        Consent consent = this.consent;
        // An absent consent reads as Consent's default instance, so hasConsent is the way to tell
        // absence apart.
        return consent == null ? Consent.getDefaultInstance() : consent;
    }

    @Override
    public final Object dispatchMethod(int i, Object obj, Object obj2) {
        // The request number is shifted by one: i = 1 gives byte 1, i = 3 the field info, i = 4 a
        // new message, i = 5 a new builder and i = 6 the shared default; i = 2 and any other value
        // give null.
        switch (i - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", ""};
                return BaseMessage.newMessageInfo(
                    DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConsentMessage();
            case 4:
                return new ConsentBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default: return null;

        }

    }

    public static ConsentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setThirdParty(ConsentMessage message, String str) {
        // The presence bit is set for any value, so setThirdParty(m, "") still makes hasThirdParty
        // true.
        message.bitField |= 2;
        message.thirdParty = str;
    }

    public final boolean isFlagJ() {
        return this.flagJ;
    }

    public final String getThirdParty() {
        return this.thirdParty;
    }

    static {
        // Assigned during class initialization, so the static accessors see it without a separate
        // setup call.
        DEFAULT_INSTANCE = new ConsentMessage();
        registerDefaultInstance(ConsentMessage.class, DEFAULT_INSTANCE);
    }

    public final boolean isFlagH() {
        return this.flagH;
    }

    public final boolean isFlagI() {
        return this.flagI;
    }

    public final boolean hasConsent() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasThirdParty() {
        return (this.bitField & 2) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

}
