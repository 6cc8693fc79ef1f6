/*
 * Token request for a custom token, handing the token and its options unchanged to
 * TokenRequestBase.
 */
package auth.internal;

public final class CustomTokenRequest extends TokenRequestBase {
  public CustomTokenRequest(String customToken, TokenRequestOptions tokenRequestOptions) {
    super(customToken, tokenRequestOptions);
  }
}
