/*
 * Orders ScriptValues for sorting. Undefined values always sort last. After that, either the
 * scorer function decides or the values' string forms are compared.
 */
package app.measurement;

import java.util.Arrays;
import java.util.Comparator;

public final class ScoreComparator implements Comparator {
  public final Namespace scorer;

  public final ScriptContext context;

  public ScoreComparator(Namespace scorer, ScriptContext context) {
    this.scorer = scorer;
    this.context = context;
  }

  @Override
  public int compare(Object left, Object right) {
    ScriptValue lvalue = (ScriptValue) left;
    ScriptValue rvalue = (ScriptValue) right;
    // Two undefined values compare equal; an undefined left sorts after anything else, so
    // compare(undefined, 3) returns 1.
    if (lvalue instanceof UndefinedValue) {
      return rvalue instanceof UndefinedValue ? 0 : 1;
    }
    if (rvalue instanceof UndefinedValue) {
      return -1;
    }

    // Without a scorer the values compare by their string form, so 10 sorts before 9 because "1" <
    // "9".
    if (scorer == null) {
      String leftKey = lvalue.toJsString();
      String rightKey = rvalue.toJsString();
      return leftKey.compareTo(rightKey);
    }

    // Only the sign of the scorer's numeric result sets the order.
    ScriptValue res = scorer.call(context, Arrays.asList(new ScriptValue[]{lvalue, rvalue}));
    // A scorer result of 2.5 becomes 1, and -0.1 becomes -1.
    double score = res.toNumber().doubleValue();
    return score > 0 ? 1 : (score < 0 ? -1 : 0);
  }
}
