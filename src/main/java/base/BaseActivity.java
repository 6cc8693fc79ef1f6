package base;

import androidx.fragment.app.FragmentActivity;

// The app's screens: a FragmentActivity, so that each one owns its ViewModels and lifecycle.
public abstract class BaseActivity extends FragmentActivity {
}
