/*
 * Implements EnumValueMap for ComparisonType and declares no members of its own.
 */
package app.measurement;

public final class EmptyBinding implements EnumValueMap<ComparisonType> { }
