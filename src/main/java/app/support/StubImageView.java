/*
 * ImageView subclass in which every static method and the onDraw and onMeasure overrides throw
 * NoSuchMethodError, so any call to them fails at runtime; its only constructor is protected and
 * passes a null Context to ImageView.
 */
package app.support;

import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ImageView;

public final class StubImageView extends ImageView {

    public static void setLoadingRes(int resId) {
        throw new NoSuchMethodError();
    }

    public static int getLoadingRes() {
        throw new NoSuchMethodError();
    }

    public static int getSizeLimit() {
        throw new NoSuchMethodError();
    }

    public static void loadUri(Uri uri) {
        throw new NoSuchMethodError();
    }

    protected StubImageView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw new NoSuchMethodError();
    }
}
