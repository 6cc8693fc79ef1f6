/*
 * Message describing a value-matching rule: one value, a list of values, a case-sensitivity flag
 * and a match type stored as a number. A shared default instance is registered with BaseMessage at
 * class load, and dispatchMethod answers the base class's numbered requests for instances,
 * builders and schema info.
 */
package app.measurement;

import java.util.List;

public final class MatchRule extends
        BaseMessage<MatchRule, ConfigMessageBuilder2> implements
        DynamicMethodProvider {
    private static final MatchRule DEFAULT_INSTANCE;
    private int bitField;
    private String value_ = "";
    private boolean caseSensitive;
    private MutableList<String> valueList = BaseMessage.emptyList();
    /**
     * Raw enum number; getMatchType maps it back and falls back to UNKNOWN_MATCH_TYPE for any
     * number forNumber does not recognise.
     */
    private int matchType;

    static {
        MatchRule inst = new MatchRule();
        DEFAULT_INSTANCE = inst;
        BaseMessage.registerDefaultInstance(MatchRule.class, inst);
    }

    private MatchRule() {
    }

    public final List<String> getValueListList() {
        return this.valueList;
    }

    public final int getValueCount() {
        return this.valueList.size();
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public final MatchType getMatchType() {
        MatchType currMatchType = MatchType.forNumber(this.matchType);
        return currMatchType == null ? MatchType.UNKNOWN_MATCH_TYPE : currMatchType;
    }

    public static MatchRule newBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static MatchRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg1, Object arg2) {
        // Requests are numbered from 1: 1 gives byte 1, 3 message info, 4 a new instance, 5 a new
        // builder and 6 the default instance; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:

            default:
                return null;
            case 2:
                return BaseMessage.newMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", "", MatchType.getVerifier(), "", "", ""});
            case 3:
                return new MatchRule();
            case 4:
                return new ConfigMessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Presence bits in bitField: 1 marks matchType, 2 value and 4 caseSensitive.
     */
    public final boolean hasValue() {
        return (2 & this.bitField) != 0;
    }

    public final boolean hasMatchType() {
        return (1 & this.bitField) != 0;
    }

    public final boolean hasCaseSensitive() {
        return (4 & this.bitField) != 0;
    }
}
