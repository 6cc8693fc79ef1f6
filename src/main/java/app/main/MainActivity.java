/*
 * Shows a list of items loaded through MainViewModel, and sends taps and launch data on to other
 * screens. onCreate inflates the binding, builds the RecyclerView adapter, registers the LiveData
 * observers and then calls load, after which the observers drive the screen. A true loading flag
 * logs a screen view and starts a reload. A null config or null item result hides the loading view
 * and offers a retry dialog. Launch info opens its URL either through an external intent or
 * through ActiveActivity, and closes this screen in both cases. The refresh menu item and the
 * dialog's retry button both go through setLoading, which shows the loading view before reloading.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ptj.extra.ActiveActivity;
import com.ptj.extra.R;

import base.BaseActivity;

import databinding.MainBinding;

import org.json.JSONObject;

import items.ItemAdapter;
import items.ItemClick;
import items.LaunchInfo;
import items.LoadResult;

public class MainActivity extends BaseActivity {

    private MainBinding binding;
    /**
     * Created in setupRecyclerView and null until then, so the item observer and the refresh path
     * depend on setupRecyclerView having run first in onCreate.
     */
    public ItemAdapter mAdapterMy;
    private MainViewModel viewModel;

    /**
     * Static forwarder that lets the anonymous click listener in setupRecyclerView reach the
     * private startActiveActivity, passing its arguments through unchanged.
     */
    public static final void access$startActiveActivity(MainActivity this$0, boolean jump, String title, String url) {
        this$0.startActiveActivity(jump, title, url);
    }

    public final ItemAdapter getMAdapterMy() {
        return mAdapterMy;
    }

    public final void setMAdapterMy(ItemAdapter itemAdapter) {
        mAdapterMy = itemAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.lifecycle.ViewModel viewModel2 = new androidx.lifecycle.ViewModelProvider(this).get(MainViewModel.class);
        this.viewModel = (MainViewModel) viewModel2;
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Must run before observeViewModel and load, since the items observer calls setItems on
        // the adapter created here.
        setupRecyclerView();
        observeViewModel();
        this.viewModel.load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh passes true so setLoading can drop the request while loading is visible; every
        // item is reported as handled because true is always returned.
        if (item.getItemId() == R.id.action_refresh) {
            setLoading(true);
        }
        return true;
    }

    private final void observeViewModel() {
        this.viewModel.isLoading().observe(this, isLoading -> observeViewModel$lambda$0(this, isLoading));
        this.viewModel.config().observe(this, config -> observeViewModel$lambda$1(this, config));
        this.viewModel.items().observe(this, result -> observeViewModel$lambda$2(this, result));
        this.viewModel.launchInfo().observe(this, launchInfo -> observeViewModel$lambda$3(this, launchInfo));
    }

    private static final void observeViewModel$lambda$0(MainActivity this$0, Boolean isLoading) {
        // A true flag logs the screen view and calls setLoading(false), which shows the loading
        // view and asks the view model to reload; false does nothing.
        if (isLoading.booleanValue()) {
            this$0.logScreenView();
            this$0.setLoading(false);
        }
    }

    private static final void observeViewModel$lambda$1(MainActivity this$0, JSONObject config) {
        if (config == null) {
            // 8 is View.GONE; a non-null config leaves the loading view unchanged.
            this$0.binding.loadingView.setVisibility(8);
            this$0.showErrorDialog();
        }
    }

    private static final void observeViewModel$lambda$2(MainActivity this$0, LoadResult result) {
        // The loading view is hidden for every result, null or not, before either the error dialog
        // or the item list appears.
        this$0.binding.loadingView.setVisibility(8);
        if (result == null) {
            this$0.showErrorDialog();
            return;
        }
        this$0.getMAdapterMy().setItems(result.getItems());
    }

    private static final void observeViewModel$lambda$3(MainActivity this$0, LaunchInfo launchInfo) {
        try {
            // Both branches leave this screen: the jump branch finishes directly, and the other
            // passes jump as true so startActiveActivity finishes. A thrown exception is printed
            // and the screen stays.
            if (launchInfo.getJump()) {
                // Open the URL externally and leave this screen
                this$0.startActivity(new Intent(StringCipher.encode(""), Uri.parse(launchInfo.getUrl())));
                this$0.finish();
                return;
            }
            // Launch info carries no title, so the app name is used as the ActiveActivity title.
            String string = this$0.getString(R.string.app_name);
            this$0.startActiveActivity(true, string, launchInfo.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void setupRecyclerView() {
        setMAdapterMy(new ItemAdapter());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(getMAdapterMy());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMAdapterMy().setOnItemClickListener(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ItemClick item) {
                // List taps pass jump as false, so this screen stays beneath ActiveActivity.
                MainActivity.access$startActiveActivity(MainActivity.this, false, item.getTitle(), item.getUrl());
            }
        });
    }

    private final void logScreenView() {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.getAnalytics(this);
        // The screen name comes from AppContext's getAid value, and the user id is then set to
        // null.
        AnalyticsHelper.setCurrentScreen(firebaseAnalytics, AppContext.getInstance().getAid());
        AnalyticsHelper.setUserId(firebaseAnalytics, null);
    }

    private final void startActiveActivity(boolean jump, String title, String url) {
        try {
            Intent intent = new Intent(this, ActiveActivity.class);
            intent.putExtras(ActiveActivity.Companion.buildExtras(title, jump, url));
            startActivity(intent);
            // Only a jump launch closes this screen; any exception while building or starting the
            // intent is swallowed, leaving this screen open.
            if (jump) {
                finish();
            }
        } catch (Exception e) {
        }
    }

    private final void setLoading(boolean refresh) {
        if (refresh) {
            // Ignore a refresh while a load is already showing
            if (this.binding.loadingView.getVisibility() == 0) {
                return;
            }
            // Empties the shown list, then recurses with false to show the loading view and
            // reload.
            getMAdapterMy().clear();
            setLoading(false);
            return;
        }
        this.binding.loadingView.setVisibility(0);
        this.viewModel.reload();
    }

    /**
     * Dismiss-only choice: the loading view stays hidden and nothing reloads until refresh is
     * chosen.
     */
    private static final void showErrorDialog$lambda$5(DialogInterface d, int which) {
        if (d != null) {
            d.dismiss();
        }
    }

    /**
     * Retry choice: reloads through setLoading(false), skipping the visibility check that refresh
     * applies.
     */
    private static final void showErrorDialog$lambda$7(MainActivity this$0, DialogInterface d, int which) {
        if (d != null) {
            d.dismiss();
        }
        this$0.setLoading(false);
    }

    private final void showErrorDialog() {
        // The first listener only dismisses the dialog, and the second dismisses it and reloads.
        Dialogs.INSTANCE.showRetryDialog(this,
                (dialogInterface, i) -> showErrorDialog$lambda$5(dialogInterface, i),
                (dialogInterface, i) -> showErrorDialog$lambda$7(this, dialogInterface, i));
    }
}
