/*
 * Wraps a Double as a script number with JavaScript-style truthiness, string form and equality. A
 * null input is stored as NaN, so every method can unbox the value without a null check.
 */
package app.measurement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ScriptValue {
  private final Double value;

  public NumberValue(Double value) {
    if (value == null) {
      this.value = Double.NaN;
    } else {
      this.value = value;
    }
  }

  @Override
  public Iterator<ScriptValue> iterator() {
    return null;
  }

  @Override
  public ScriptValue callMethod(String methodName, ScriptContext scope, List<ScriptValue> arguments) {
    if ("toString".equals(methodName)) {
      return new StringValue(toJsString());
    }
    throw new IllegalArgumentException(String.format("%s.%s is not a function.", toJsString(), methodName));
  }

  @Override
  public ScriptValue copy() {
    return new NumberValue(this.value);
  }

  @Override
  public Double toNumber() {
    return this.value;
  }

  @Override
  public Boolean toBoolean() {
    // NaN and zero, including -0.0, are false; every other value, infinities too, is true.
    return !Double.isNaN(value) && (value != 0);
  }

  @Override
  public String toJsString() {
    if (Double.isNaN(value)) {
      return "NaN";
    }
    if (Double.isInfinite(value)) {
      if (value > 0) {
        return "Infinity";
      }
      return "-Infinity";
    }
    // Stripping trailing zeros makes precision count only significant digits. For example, 1234.5
    // has precision 5, so it gets 4 fraction digits and formats as 1.2345E3; exponent 3 then
    // selects the plain form 1234.5.
    BigDecimal bd = BigDecimal.valueOf(value).stripTrailingZeros();
    NumberFormat scientificNotation = new DecimalFormat("0E0");
    scientificNotation.setRoundingMode(RoundingMode.HALF_UP);
    // Setting at least precision - 1 fraction digits keeps every significant digit in the
    // mantissa, so HALF_UP rounding never drops one.
    scientificNotation.setMinimumFractionDigits(bd.precision() - 1);
    String val = scientificNotation.format(bd);
    final int exponentLocation = val.indexOf("E");
    if (exponentLocation <= 0) {
      return val;
    }
    // Exponents in (-7, 21) are written out in plain notation.
    final int exponent = Integer.parseInt(val.substring(exponentLocation + 1));
    if ((exponent < 0 && exponent > -7) || ( exponent >= 0 && exponent < 21)) {
      return bd.toPlainString();
    }
    // For 1e21 the mantissa has one digit, so val is 1E21; exponent 21 is out of the plain range,
    // and the result is 1e+21, while 1e-7 gives 1e-7.
    return val.replace("E-", "e-").replace("E", "e+");
  }

  @Override
  public String toString() {
    return toJsString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NumberValue)) {
      return false;
    }
    NumberValue other = (NumberValue) o;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which
    // matches hashCode.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
