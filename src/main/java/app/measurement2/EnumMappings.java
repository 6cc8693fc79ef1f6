/*
 * Builds two static lookup tables indexed by ordinal, for ComparisonType and MatchType, holding
 * case numbers starting at 1, with unset slots left at 0. Each store sits in its own try block
 * catching NoSuchFieldError, so a constant absent from the enum at run time leaves its slot at 0
 * and class initialization still succeeds. Example: comparisonTypeCases[BETWEEN.ordinal()] is 4.
 */
package app.measurement2;

import app.measurement.ComparisonType;
import app.measurement.MatchType;

// Maps enum ordinals to the case labels used by switch statements.
public final class EnumMappings {
    public static final int[] comparisonTypeCases = new int[ComparisonType.values().length];
    public static final int[] matchTypeCases;

    static {
        try {
            comparisonTypeCases[ComparisonType.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            comparisonTypeCases[ComparisonType.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            comparisonTypeCases[ComparisonType.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            comparisonTypeCases[ComparisonType.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned here rather than at its declaration, after the comparison table is filled.
        matchTypeCases = new int[MatchType.values().length];
        try {
            matchTypeCases[MatchType.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[MatchType.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[MatchType.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[MatchType.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[MatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[MatchType.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
