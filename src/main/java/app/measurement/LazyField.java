/*
 * Field value held either as a message reader or as serialized bytes, with the bytes derived on
 * demand from the reader. Both fields are volatile and use double-checked locking: setValue
 * installs a message only while none is held, and getValue fills the bytes only while none are
 * cached.
 */
package app.measurement;

public class LazyField {
    private static final ExtensionRegistry EMPTY_REGISTRY = ExtensionRegistry.getEmptyRegistry();

    private volatile ByteSink lazyBytes;

    public volatile MessageReader lazyMessage;

    /**
     * A constant hash keeps equal instances hashing alike whichever form they currently hold.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    public final int size() {
        if (lazyBytes != null) {

            return ((LiteralByteSink) lazyBytes).value.length;
        } else if (lazyMessage != null) {

            return lazyMessage.readTag();
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LazyField)) {
            return false;
        }

        LazyField other = (LazyField) obj;
        DynamicMethodProvider value1 = lazyMessage;
        DynamicMethodProvider value2 = other.lazyMessage;
        // With no message on either side the byte forms are compared; when only one side has a
        // message, it is installed in the other instance through setValue before comparing, so
        // equals can change the other object's state.
        if (value1 == null && value2 == null) {

            return getValue().equals(other.getValue());
        } else if (value1 != null && value2 != null) {
            return value1.equals(value2);
        } else if (value1 != null) {
            other.setValue(value1.getMessage());
            return value1.equals(other.lazyMessage);
        } else {
            setValue(value2.getMessage());
            return lazyMessage.equals(value2);
        }
    }

    public final ByteSink getValue() {
        if (lazyBytes != null) {
            return lazyBytes;
        }
        synchronized (this) {
            if (lazyBytes != null) {
                return lazyBytes;
            }
            // Without a message the bytes fall back to EMPTY; otherwise they are read once from
            // the message and cached for later calls.
            if (lazyMessage == null) {
                lazyBytes = ByteSink.EMPTY;
            } else {
                lazyBytes = lazyMessage.readBytes();
            }
            return lazyBytes;
        }
    }

    public final void setValue(MessageReader value) {
        if (lazyMessage != null) {
            return;
        }
        synchronized (this) {
            if (lazyMessage != null) {
                return;
            }

            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                this.lazyMessage = value;
                lazyBytes = ByteSink.EMPTY;
            } catch (ParseFailure e) {
                this.lazyMessage = value;
                lazyBytes = ByteSink.EMPTY;
            }
        }
    }
}
