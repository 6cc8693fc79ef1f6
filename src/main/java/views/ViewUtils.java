package views;

import android.view.View;
import android.view.ViewParent;

/**
 * The elevation a view sits at through its parents.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The sum of the elevations of the view's ancestors. */
    public static float getParentAbsoluteElevation(View view) {
        float elevation = 0;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ((View) parent).getElevation();
        }
        return elevation;
    }
}
