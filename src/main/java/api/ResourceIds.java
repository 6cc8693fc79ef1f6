/*
 * Groups integer resource ids into nested constant holders; private constructors keep every class
 * here from being instantiated.
 */
package api;

public final class ResourceIds {
    private ResourceIds() {

    }

    public static final class IdResources {
        public static final int resourceId = 2131296264;

        private IdResources() {

        }
    }

    public static final class ValueResources {
        public static final int stringResource;

        private ValueResources() {

        }

        static {
            // Because it is assigned in a static block, this field is not a compile-time constant
            // and is read at run time.
            stringResource = 2131689516;
        }
    }
}
