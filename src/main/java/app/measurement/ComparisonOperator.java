/*
 * Evaluates the eight comparison commands registered in the constructor on two evaluated arguments
 * and returns the shared TRUE or FALSE value. The greater-than forms reuse the less-than helpers
 * with the operands swapped, and the not-equal forms negate their equal counterparts. Ordering
 * compares two strings lexically and anything else numerically, and a NaN operand makes any
 * numeric ordering false. Loose equality converts mismatched types one step at a time until the
 * classes match or no rule applies.
 */
package app.measurement;

import java.util.List;

// Comparison operations.
public final class ComparisonOperator extends CommandHandler {
  public ComparisonOperator() {
    commands.add(Command.EQUALS);
    commands.add(Command.GREATER_THAN);
    commands.add(Command.GREATER_THAN_EQUALS);
    commands.add(Command.IDENTITY_EQUALS);
    commands.add(Command.IDENTITY_NOT_EQUALS);
    commands.add(Command.LESS_THAN);
    commands.add(Command.LESS_THAN_EQUALS);
    commands.add(Command.NOT_EQUALS);
  }

  @Override
  public final ScriptValue invoke(String commandType,
      ScriptContext environment, List<ScriptValue> args) {
    // Arity is checked before any argument is evaluated, so a wrong argument count never triggers
    // evaluation side effects.
    ScriptUtils.checkArity(ScriptUtils.fromName(commandType).name(), 2, args);
    ScriptValue first = environment.evaluate(args.get(0));
    ScriptValue second = environment.evaluate(args.get(1));

    boolean result;
    switch (ScriptUtils.fromName(commandType)) {
      case EQUALS:
        result = looseEquals(first, second);
        break;
      case IDENTITY_EQUALS:
        result = ScriptUtils.valuesEqual(first, second);
        break;
      case GREATER_THAN:
        // a > b is computed as b < a, so the same string-or-number rules apply in both directions.
        result = lessThan(second, first);
        break;
      case GREATER_THAN_EQUALS:
        result = lessThanOrEqual(second, first);
        break;
      case LESS_THAN:
        result = lessThan(first, second);
        break;
      case LESS_THAN_EQUALS:
        result = lessThanOrEqual(first, second);
        break;
      case NOT_EQUALS:
        result = !looseEquals(first, second);
        break;
      case IDENTITY_NOT_EQUALS:
        result = !ScriptUtils.valuesEqual(first, second);
        break;
      default:
        return super.execute(commandType);
    }
    return result ? ScriptValue.TRUE : ScriptValue.FALSE;
  }

  private static boolean lessThan(ScriptValue first, ScriptValue second) {
    // Callable values such as ScriptObject are turned into their JS string, for example "[object
    // Object]", before comparing.
    if (first instanceof Callable2) {
      first = new StringValue(first.toJsString());
    }
    if (second instanceof Callable2) {
      second = new StringValue(second.toJsString());
    }
    if (first instanceof StringValue && second instanceof StringValue) {
      // Two strings compare by String.compareTo, so "10" < "9" is true; if either side is not a
      // string, both are compared as numbers.
      return first.toJsString().compareTo(second.toJsString()) < 0;
    }
    double d1 = first.toNumber();
    double d2 = second.toNumber();
    // Double.compare runs only after the NaN checks, so any comparison involving NaN is false.
    return !Double.isNaN(d1) && !Double.isNaN(d2) && Double.compare(d1, d2) < 0;
  }

  private static boolean lessThanOrEqual(ScriptValue first, ScriptValue second) {
    if (first instanceof Callable2) {
      first = new StringValue(first.toJsString());
    }
    if (second instanceof Callable2) {
      second = new StringValue(second.toJsString());
    }
    // The NaN guard matters here: for NaN <= 1, lessThan(1, NaN) is false, and negating it alone
    // would wrongly give true.
    return ((first instanceof StringValue && second instanceof StringValue)
            || (!Double.isNaN(first.toNumber()) && !Double.isNaN(second.toNumber())))
        && !lessThan(second, first);
  }

  private static boolean looseEquals(ScriptValue first, ScriptValue second) {
    if (first.getClass().equals(second.getClass())) {
      // Within one class, undefined equals undefined and null equals null, and numbers with NaN
      // are never equal.
      if (first instanceof UndefinedValue || first instanceof NullValue) {
        return true;
      }
      if (first instanceof NumberValue) {
        return !Double.isNaN(first.toNumber())
            && !Double.isNaN(second.toNumber())
            && first.toNumber().equals(second.toNumber());
      }
      if (first instanceof StringValue) {
        return first.toJsString().equals(second.toJsString());
      }
      if (first instanceof BooleanValue) {
        return first.toBoolean().equals(second.toBoolean());
      }
      // Any other value, such as an object, is equal only to the same instance.
      return first == second;
    }
    if ((first instanceof UndefinedValue || first instanceof NullValue)
        && (second instanceof UndefinedValue || second instanceof NullValue)) {
      return true;
    }
    if ((first instanceof NumberValue) && (second instanceof StringValue)) {
      // A number compared with a string converts the string to a number and recurses.
      return looseEquals(first, new NumberValue(second.toNumber()));
    }
    if ((first instanceof StringValue) && (second instanceof NumberValue)) {
      return looseEquals(new NumberValue(first.toNumber()), second);
    }
    if (first instanceof BooleanValue) {
      // A boolean becomes a number first. Example: "1" == true turns true into 1, then the string
      // "1" into 1, and the result is true.
      return looseEquals(new NumberValue(first.toNumber()), second);
    }
    if (second instanceof BooleanValue) {
      return looseEquals(first, new NumberValue(second.toNumber()));
    }
    if ((first instanceof StringValue || first instanceof NumberValue)
        && (second instanceof Callable2)) {
      // An object compared with a string or number is replaced by its JS string.
      return looseEquals(first, new StringValue(second.toJsString()));
    }
    if ((first instanceof Callable2)
        && (second instanceof StringValue || second instanceof NumberValue)) {
      return looseEquals(new StringValue(first.toJsString()), second);
    }
    // Every other mixed pair, such as an object compared with null, is unequal.
    return false;
  }
}
