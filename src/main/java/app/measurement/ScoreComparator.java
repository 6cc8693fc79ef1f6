package app.measurement;

import java.util.Arrays;
import java.util.Comparator;

public final class ScoreComparator implements Comparator {
  public final Namespace scorer;

  public final Environment context;

  public ScoreComparator(Namespace scorer, Environment context) {
    this.scorer = scorer;
    this.context = context;
  }

  @Override
  public int compare(Object left, Object right) {
    ScriptValue lvalue = (ScriptValue) left;
    ScriptValue rvalue = (ScriptValue) right;
    // Undefined values always sort after defined ones, and two undefined values compare equal.
    if (lvalue instanceof UndefinedValue) {
      return rvalue instanceof UndefinedValue ? 0 : 1;
    }
    if (rvalue instanceof UndefinedValue) {
      return -1;
    }

    // Without a scorer, values are ordered by their sort-key strings.
    if (scorer == null) {
      String leftKey = lvalue.getSortKey();
      String rightKey = rvalue.getSortKey();
      return leftKey.compareTo(rightKey);
    }

    // The scorer's numeric result, passed through Names.toInt, is the comparison result; only its
    // sign sets the order.
    ScriptValue res = scorer.call(context, Arrays.asList(new ScriptValue[]{lvalue, rvalue}));
    int score = (int) Names.toInt(res.toNumber().doubleValue());
    return score;
  }
}
