package app.resources;

import com.ptj.extra.R;

/**
 * Resource ids the library code reads, by the names it uses.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /** Theme attributes of the elevation overlay. */
    public static final class AttrIds2 {
        public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
        public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
        public static final int colorSurface = R.attr.colorSurface;

        private AttrIds2() {
        }
    }
}
