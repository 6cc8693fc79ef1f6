/*
 * Builder for MatchRule messages that starts from MatchRule's default instance; the public
 * constructor ignores its SwitchMapTable and matches the private one.
 */
package app.measurement;

public final class ConfigMessageBuilder2 extends AbstractMessageBuilder<MatchRule, ConfigMessageBuilder2> implements DynamicMethodProvider {

    public ConfigMessageBuilder2(SwitchMapTable switchMapTable) {
        super(MatchRule.getDefaultInstance());
    }
    private ConfigMessageBuilder2() {
        super(MatchRule.getDefaultInstance());
    }


}
