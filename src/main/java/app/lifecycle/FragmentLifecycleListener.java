/*
 * Declares fragment lifecycle callbacks, from onCreate through view creation, start, resume,
 * pause, state saving, stop and teardown, plus inflation and low-memory notices; every member is
 * marked @Keep.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.Keep;

@Keep
public interface FragmentLifecycleListener
{
    @Keep
    void onCreate(Bundle savedState);

    @Keep
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState);

    @Keep
    void onStart();

    @Keep
    void onResume();

    @Keep
    void onPause();

    @Keep
    void onSaveInstanceState(Bundle outState);

    @Keep
    void onStop();

    @Keep
    void onDestroy();

    @Keep
    void onDestroyView();

    @Keep
    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    @Keep
    void onLowMemory();
}
