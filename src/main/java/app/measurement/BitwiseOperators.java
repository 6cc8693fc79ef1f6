/*
 * Runs the bitwise script commands. Each operand is evaluated in the given context, converted to a
 * number and cut to an integer by the ScriptUtils helpers, then combined with the matching Java
 * operator. The result comes back as a NumberValue holding a double. The command name is mapped to
 * a Command whose ordinal picks the branch, and names whose ordinal is outside 4 to 10 go to the
 * base handler.
 */
package app.measurement;

import java.util.List;

public final class BitwiseOperators extends CommandHandler {
    public BitwiseOperators() {
        this.commands.add(Command.BITWISE_AND);
        this.commands.add(Command.BITWISE_LEFT_SHIFT);
        this.commands.add(Command.BITWISE_NOT);
        this.commands.add(Command.BITWISE_OR);
        this.commands.add(Command.BITWISE_RIGHT_SHIFT);
        this.commands.add(Command.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.commands.add(Command.BITWISE_XOR);
    }

    @Override
    public final ScriptValue invoke(String str, ScriptContext scriptContext, List<ScriptValue> list) {
        Command command = Command.ADD;
        int ordinal = ScriptUtils.fromName(str).ordinal();
        if (ordinal == 4) {
            // checkArity is given the operand count the command needs, before either operand is
            // evaluated; the first operand is then evaluated before the second.
            ScriptUtils.checkArity(Command.BITWISE_AND.name(), 2, list);
            return new NumberValue((double) (ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue()) & ScriptUtils.toInt32(scriptContext.evaluate(list.get(1)).toNumber().doubleValue())));
        } else if (ordinal == 5) {
            ScriptUtils.checkArity(Command.BITWISE_LEFT_SHIFT.name(), 2, list);
            int int32 = ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue());
            // The shift count goes through the 64-bit helper and is masked to its low five bits,
            // so a count of 33 shifts by 1 and a count of -1 shifts by 31.
            long int64 = ScriptUtils.toInt64(scriptContext.evaluate(list.get(1)).toNumber().doubleValue());
            // The shift is done on an int, so 1 shifted left by 31 gives -2147483648.
            return new NumberValue((double) (int32 << ((int) (int64 & 31))));
        } else if (ordinal == 6) {
            ScriptUtils.checkArity(Command.BITWISE_NOT.name(), 1, list);
            // Bitwise NOT of the 32-bit value, so 5 gives -6.
            return new NumberValue((double) (~ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue())));
        } else if (ordinal == 7) {
            ScriptUtils.checkArity(Command.BITWISE_OR.name(), 2, list);
            return new NumberValue((double) (ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue()) | ScriptUtils.toInt32(scriptContext.evaluate(list.get(1)).toNumber().doubleValue())));
        } else if (ordinal == 8) {
            ScriptUtils.checkArity(Command.BITWISE_RIGHT_SHIFT.name(), 2, list);
            int int32 = ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue());
            long int64 = ScriptUtils.toInt64(scriptContext.evaluate(list.get(1)).toNumber().doubleValue());
            // An arithmetic shift keeps the sign, so -8 shifted right by 1 gives -4.
            return new NumberValue((double) (int32 >> ((int) (int64 & 31))));
        } else if (ordinal == 9) {
            ScriptUtils.checkArity(Command.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
            // Here both the value and the count are 64-bit longs, and the unsigned shift is done
            // on the long with the count masked to 31.
            long value = ScriptUtils.toInt64(scriptContext.evaluate(list.get(0)).toNumber().doubleValue());
            long shift = ScriptUtils.toInt64(scriptContext.evaluate(list.get(1)).toNumber().doubleValue());
            return new NumberValue((double) (value >>> ((int) (shift & 31))));
        } else if (ordinal != 10) {
            // Only the name is passed on; the context and arguments are not used for other
            // commands.
            return super.execute(str);
        } else {
            // XOR of the two 32-bit operands, so 6 and 3 give 5.
            ScriptUtils.checkArity(Command.BITWISE_XOR.name(), 2, list);
            return new NumberValue((double) (ScriptUtils.toInt32(scriptContext.evaluate(list.get(0)).toNumber().doubleValue()) ^ ScriptUtils.toInt32(scriptContext.evaluate(list.get(1)).toNumber().doubleValue())));
        }
    }
}
