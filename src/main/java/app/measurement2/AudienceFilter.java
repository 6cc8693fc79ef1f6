/*
 * Evaluates audience-filter conditions: numeric comparisons done in BigDecimal and string matches,
 * each giving true, false or null when the rule or the input cannot be judged. matchLong,
 * matchDouble and matchDecimalString convert their input and share matchNumeric. matchString
 * normalizes case on the rule side and hands off to evaluate, which normalizes the value and
 * applies the match type. negate flips a result but keeps null as null, so an undecidable
 * condition stays undecidable. Subclasses supply the type, exactness and validity.
 */
package app.measurement2;

import annotations2.KeepMarker;
import app.common.Preconditions;
import app.measurement.ComparisonFilter;
import app.measurement.ComparisonType;
import app.measurement.MatchRule;
import app.measurement.MatchType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
  public final String name;
  public final int priority;
  public Boolean caseSensitive;
  public Boolean flag;
  public Long longValue;
  public Long cachedLong;

  public AudienceFilter(String name, int priority) {
    this.name = name;
    this.priority = priority;
  }

  public abstract int getType();

  public abstract boolean isExact();

  public abstract boolean isValid();

  /**
   * Returns null when the comparison type is missing or unknown, or when a required operand is
   * absent or not numeric. BETWEEN reads its bounds from value and extra; every other type reads
   * its single comparand from the field name.
   */
  @KeepMarker
  public static Boolean matchNumeric(
      BigDecimal number, ComparisonFilter comparator, double ulp) {
    int c;
    BigDecimal value = null;
    Preconditions.checkNotNull(comparator);
    if (!comparator.hasComparisonType()
        || comparator.getComparisonType() == ComparisonType.UNKNOWN_COMPARISON_TYPE) {
      return null;
    }
    if (comparator.getComparisonType() == ComparisonType.BETWEEN) {
      if (!comparator.hasValue() || !comparator.hasExtra()) {
        return null;
      }
    } else if (!comparator.hasFieldName()) {
      return null;
    }
    ComparisonType type = comparator.getComparisonType();
    BigDecimal value1 = null;
    BigDecimal value2 = null;
    if (comparator.getComparisonType() == ComparisonType.BETWEEN) {
      if (!Validators.isNumeric(comparator.getValue()) || !Validators.isNumeric(comparator.getExtra())) {
        return null;
      }
      try {
        value1 = new BigDecimal(comparator.getValue());
        value2 = new BigDecimal(comparator.getExtra());
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      if (!Validators.isNumeric(comparator.getFieldName())) {
        return null;
      }
      try {
        value = new BigDecimal(comparator.getFieldName());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    if (type == ComparisonType.BETWEEN ? value1 == null : value == null) {
      return null;
    }
    MatchType kind2 = MatchType.UNKNOWN_MATCH_TYPE;
    switch (type) {
      case EQUAL:
        // A nonzero ulp turns equality into an open window of two ulps on each side: for a
        // comparand of 1.0 and an ulp of 2^-52, only numbers strictly between 1 - 2^-51 and 1 +
        // 2^-51 match.
        if (0.0 != ulp) {
          // Values within two ulps of the comparand count as equal.
          BigDecimal bigulp = new BigDecimal(ulp);
          value1 = value.subtract(bigulp.multiply(new BigDecimal(2)));
          BigDecimal value2_1 = value.add(bigulp.multiply(new BigDecimal(2)));
          c = number.compareTo(value1);
          int c2 = number.compareTo(value2_1);
          return c > 0 && c2 < 0 ? true : false;
        } else {
          // compareTo ignores scale, unlike equals, so 2.0 and 2.00 count as equal.
          c = number.compareTo(value);
          return (c == 0) ? true : false;
        }
      case GREATER_THAN:
        // Strict comparison: a number equal to the comparand gives false.
        return number.compareTo(value) <= 0 ? false : true;
      case LESS_THAN:
        return number.compareTo(value) >= 0 ? false : true;
      case BETWEEN:
        // Both bounds are inclusive, so 5 is between 1 and 5. With the bounds given in reverse
        // order, such as 5 then 1, no number matches.
        if (number.compareTo(value1) < 0 || number.compareTo(value2) > 0) {
          return false;
        } else {
          return true;
        }
      default:
        return null;
    }
  }

  /**
   * Returns null for a null value, a missing or unknown match type, an IN_LIST rule with no
   * entries, or any other rule without a value.
   */
  @KeepMarker
  public static Boolean matchString(
      String value, MatchRule matcher, TaggedLogger2 logger) {
    Preconditions.checkNotNull(matcher);
    if (value == null) {
      return null;
    }

    if (!matcher.hasMatchType() || matcher.getMatchType() == MatchType.UNKNOWN_MATCH_TYPE) {
      return null;
    }

    if (matcher.getMatchType() == MatchType.IN_LIST) {
      if (matcher.getValueCount() == 0) {
        return null;
      }
    } else if (!matcher.hasValue()) {
      return null;
    }

    MatchType matchType = matcher.getMatchType();
    boolean caseSensitive = matcher.isCaseSensitive();

    // Rule text is upper-cased in the English locale only for case-insensitive BEGINS_WITH,
    // ENDS_WITH, PARTIAL and EXACT. REGEXP relies on pattern flags instead, and IN_LIST compares
    // against the list rather than this text.
    String str2match =
        ((caseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST)
            ? matcher.getValue()
            : matcher.getValue().toUpperCase(Locale.ENGLISH));
    // List entries are upper-cased whenever the rule is case insensitive, to line up with the
    // upper-casing of the input in evaluate.
    List<String> valueList =
        matcher.getValueCount() == 0
            ? null
            : (caseSensitive
                ? matcher.getValueListList()
                : toUpperCaseList(matcher.getValueListList()));

    String regexp = (matchType == MatchType.REGEXP ? str2match : null);

    return evaluate(
        value, matchType, caseSensitive, str2match, valueList, regexp, logger);
  }

  /**
   * Integers compare exactly, so no tolerance is passed.
   */
  public static Boolean matchLong(long value, ComparisonFilter comparator) {
    try {
      return matchNumeric(new BigDecimal(value), comparator, 0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * The double's own ulp becomes the EQUAL tolerance. NaN or an infinite value makes the
   * BigDecimal constructor throw, which yields null.
   */
  public static Boolean matchDouble(double value, ComparisonFilter comparator) {
    try {
      return matchNumeric(new BigDecimal(value), comparator, Math.ulp(value));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Repeats the operand checks, so a missing list or expression gives null instead of an exception
   * further down.
   */
  private static Boolean evaluate(
      String value, MatchType matchType, boolean caseSensitive,
      String expression, List<String> valueList, String regexp,
      TaggedLogger2 logger) {
    if (matchType == MatchType.IN_LIST) {
      if (valueList == null) return null;
      if (valueList.size() == 0) return null;
    } else if (expression == null) {
      return null;
    }

    // Both sides must be upper-cased for a case-insensitive match: with rule text "AB" and value
    // "abc", BEGINS_WITH compares "ABC" against "AB" and yields true.
    if (!caseSensitive && matchType != MatchType.REGEXP) {
      value = value.toUpperCase(Locale.ENGLISH);
    }

    switch (matchType) {
      case BEGINS_WITH:
        return value.startsWith(expression);
      case ENDS_WITH:
        return value.endsWith(expression);
      case PARTIAL:
        return value.contains(expression);
      case EXACT:
        return value.equals(expression);
      case REGEXP:
        if (regexp == null) {
          return null;
        }
        // Unicode-aware case-insensitive matching unless the filter is case sensitive.
        int flags = (caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        try {
          // matches() requires the whole value to match, so the pattern "ab" does not match "abc".
          Pattern re = Pattern.compile(regexp, flags);
          return re.matcher(value).matches();
        } catch (PatternSyntaxException e) {
          // A malformed pattern is logged only when a logger was given, and it yields null rather
          // than false.
          if (logger != null) {
            logger.getWarnLogger().log("Invalid regular expression in REGEXP audience filter. expression", regexp);
          }
          return null;
        }
      case IN_LIST:
        if (valueList == null) {
          return null;
        } else return valueList.contains(value);
    }

    return null;
  }

  /**
   * Only strings that pass Validators.isNumeric are parsed; anything else yields null without a
   * comparison.
   */
  public static Boolean matchDecimalString(
      String number, ComparisonFilter comparator) {
    if (!Validators.isNumeric(number))
      return null;
    try {
      return matchNumeric(new BigDecimal(number), comparator, 0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Builds a new, unmodifiable list and leaves the caller's list as it was.
   */
  private static List<String> toUpperCaseList(List<String> list) {
    List<String> result = new ArrayList<String>(list.size());
    for (String value : list) {
      result.add(value.toUpperCase(Locale.ENGLISH));
    }
    return Collections.unmodifiableList(result);
  }

  /**
   * Acts as exclusive-or on a known result: true with negate gives false, false with negate gives
   * true, and null stays null whatever negate is.
   */
  @KeepMarker
  public static Boolean negate(Boolean otherValue, boolean negate) {
    return (otherValue == null
        ? null
        : (otherValue.booleanValue() != negate));
  }
}
