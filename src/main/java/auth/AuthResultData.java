/*
 * Empty parcelable base, used as the result type of AuthClient's result task.
 */
package auth;

import app.parcel.AbstractParcelable;

public abstract class AuthResultData extends AbstractParcelable {
}
