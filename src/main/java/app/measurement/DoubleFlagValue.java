/*
 * Double-valued flag whose stored values arrive as strings and are parsed with Double.parseDouble.
 */
package app.measurement;

public final class DoubleFlagValue extends Flag {


   public DoubleFlagValue(FlagFactory flagFactory, String flagName, Double value, boolean remoteOverride) {
        // Registers under a fixed name with true, whatever flagName and remoteOverride hold; only
        // value is passed through.
        super(flagFactory, "measurement.test.double_flag", value, true, null);
    }

    @Override
    public final Object parseValue(Object value) {
        Double parsedValue = null;
        try {
            // "1.5" gives 1.5 and a malformed "abc" gives null; a null value throws
            // NullPointerException and a non-String value throws ClassCastException, and neither
            // is caught.
            parsedValue = Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            String name = super.getName();
            String valStr = (String) value;
            new StringBuilder(String.valueOf(name).length() + 27 + valStr.length()).append("Invalid double value for ").append(name).append(": ").append(valStr).toString();
        }
        return parsedValue;
    }
}
