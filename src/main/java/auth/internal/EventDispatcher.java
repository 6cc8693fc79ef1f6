/*
 * Delivers a call with variable arguments to a phone-auth callbacks object.
 */
package auth.internal;

import auth.PhoneAuthProvider;

public interface EventDispatcher {

    void dispatch(PhoneAuthProvider.PhoneAuthCallbacks phoneAuthCallbacks, Object... args);
}
