/*
 * Joins ResultCallback and StatusCallback into one type that adds no methods.
 */
package app.auth.verify;

public interface ResultStatusCallback extends ResultCallback, StatusCallback {
}
