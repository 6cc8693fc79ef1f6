/*
 * Inflates layout main and keeps its root view along with the view whose id is loadingView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ptj.extra.R;

// View binding of layout main.
public final class MainBinding {
    private final View rootView;
    public final View loadingView;

    private MainBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout holds no view with this id.
        this.loadingView = rootView.findViewById(R.id.loadingView);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout_ attributes get no parent to
        // apply them to.
        return new MainBinding(inflater.inflate(R.layout.main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
