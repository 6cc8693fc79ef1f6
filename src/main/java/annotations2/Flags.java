package annotations2;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Device flags that need no Context: read from the system configuration.
 */
public final class Flags {
    private Flags() {
    }

    public static boolean isTv() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
