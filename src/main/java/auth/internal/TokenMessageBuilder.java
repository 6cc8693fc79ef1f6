/*
 * A builder for TokenMessage that starts from its default instance; the constructor argument is
 * ignored.
 */
package auth.internal;

/** Builder of a {@link TokenMessage}. */
public final class TokenMessageBuilder extends MessageBuilder<TokenMessage, TokenMessageBuilder> implements MessageLite {
    public TokenMessageBuilder(Object unused) {
        super(TokenMessage.getDefaultInstance());
    }
}
