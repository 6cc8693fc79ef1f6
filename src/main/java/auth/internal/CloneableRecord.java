/*
 * Cloneable message type exposing a SessionCleaner, with withValue returning a record for a given
 * cleaner.
 */
package auth.internal;

public interface CloneableRecord extends Cloneable, MessageLite {
  CloneableRecord withValue(SessionCleaner cleaner);

  SessionCleaner getValue();
}
