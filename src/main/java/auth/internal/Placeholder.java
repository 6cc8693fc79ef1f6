/*
 * Empty final class with no fields, methods or declared constructors.
 */
package auth.internal;

public final class Placeholder {}
