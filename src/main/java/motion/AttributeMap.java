package motion;

/**
 * The ids of the keyframe attributes by name; -1 for a name it does not know.
 */
public final class AttributeMap {
    private AttributeMap() {
    }

    public static int idFor(String name) {
        switch (name) {
            case "frame": return 100;
            case "transitionEasing": return 501;
            case "drawPath": return 502;
            case "percentWidth": return 503;
            case "percentHeight": return 504;
            case "sizePercent": return 505;
            case "percentX": return 506;
            case "percentY": return 507;
            case "curveFit": return 508;
            case "pathMotionArc": return 509;
            case "positionType": return 510;
            default: return -1;
        }
    }
}
