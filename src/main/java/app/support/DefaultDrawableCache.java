/*
 * Specializes ObjectDrawableCache for Object keys and Drawable values, passing 10 to its
 * constructor.
 */
package app.support;

import android.graphics.drawable.Drawable;

import app.cache.ObjectDrawableCache;

public final class DefaultDrawableCache extends ObjectDrawableCache<Object,Drawable>{

    public DefaultDrawableCache()
    {
        super(10);
    }
}
