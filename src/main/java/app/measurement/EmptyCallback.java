/*
 * Declares an EnumValueMap for MatchType that adds no members of its own.
 */
package app.measurement;

public final class EmptyCallback implements EnumValueMap<MatchType>
{
}
